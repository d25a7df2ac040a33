/*
 * Wraps the inflated activity_poster_editing layout, whose root is a RelativeLayout, in one object
 * holding direct references to thirty-one required child views. Both inflate overloads inflate the
 * layout and pass its root to bind, which is the only code path that creates an instance. bind
 * checks the IDs one at a time in a fixed order inside a labeled block and builds the binding only
 * when all of them are found. The first ID that is absent ends the search, and its resource name
 * is thrown in a NullPointerException. No lookup result is reused between calls: each bind call
 * searches the tree afresh.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityPosterEditingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the value is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout aspectRatio;

  @NonNull
  public final ImageView backgroundBlur;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView blr;

  @NonNull
  public final ImageButton btnUpDown;

  @NonNull
  public final TextView by;

  @NonNull
  public final ConstraintLayout centerRel;

  @NonNull
  public final ImageView guidelines;

  @NonNull
  public final ImageView ii;

  @NonNull
  public final ImageView imgLayControls;

  @NonNull
  public final RelativeLayout layBlr;

  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final LinearLayout layEffects;

  @NonNull
  public final RelativeLayout layFilter;

  @NonNull
  public final RelativeLayout layHandletails;

  @NonNull
  public final LinearLayout layTextEdit;

  @NonNull
  public final ConstraintLayout layTouchremove;

  @NonNull
  public final LinearLayout linBottomMenu;

  @NonNull
  public final LinearLayout logoLl;

  /**
   * Typed as RelativeLayout here, so the main_rel view in this layout must be a RelativeLayout for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final Button o0;

  @NonNull
  public final RecyclerView rvEditMenuOption;

  @NonNull
  public final RecyclerView rvEffects;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final SeekBar seekBlur;

  @NonNull
  public final SeekBar seekTailys;

  @NonNull
  public final LinearLayout seekbarContainer;

  @NonNull
  public final RelativeLayout shapeRel;

  @NonNull
  public final ImageView transImg;

  @NonNull
  public final RelativeLayout txtStkrRel;

  /**
   * Private and unchecked: it only stores its arguments. The non-null guarantee comes from bind,
   * which passes a view only after confirming it exists.
   */
  private ActivityPosterEditingBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull RelativeLayout aspectRatio, @NonNull ImageView backgroundBlur,
      @NonNull ImageView backgroundImg, @NonNull ImageView blr, @NonNull ImageButton btnUpDown,
      @NonNull TextView by, @NonNull ConstraintLayout centerRel, @NonNull ImageView guidelines,
      @NonNull ImageView ii, @NonNull ImageView imgLayControls, @NonNull RelativeLayout layBlr,
      @NonNull FrameLayout layContainer, @NonNull LinearLayout layEffects,
      @NonNull RelativeLayout layFilter, @NonNull RelativeLayout layHandletails,
      @NonNull LinearLayout layTextEdit, @NonNull ConstraintLayout layTouchremove,
      @NonNull LinearLayout linBottomMenu, @NonNull LinearLayout logoLl,
      @NonNull RelativeLayout mainRel, @NonNull Button o0, @NonNull RecyclerView rvEditMenuOption,
      @NonNull RecyclerView rvEffects, @NonNull SeekBar seek, @NonNull SeekBar seekBlur,
      @NonNull SeekBar seekTailys, @NonNull LinearLayout seekbarContainer,
      @NonNull RelativeLayout shapeRel, @NonNull ImageView transImg,
      @NonNull RelativeLayout txtStkrRel) {
    this.rootView = rootView;
    this.appName = appName;
    this.aspectRatio = aspectRatio;
    this.backgroundBlur = backgroundBlur;
    this.backgroundImg = backgroundImg;
    this.blr = blr;
    this.btnUpDown = btnUpDown;
    this.by = by;
    this.centerRel = centerRel;
    this.guidelines = guidelines;
    this.ii = ii;
    this.imgLayControls = imgLayControls;
    this.layBlr = layBlr;
    this.layContainer = layContainer;
    this.layEffects = layEffects;
    this.layFilter = layFilter;
    this.layHandletails = layHandletails;
    this.layTextEdit = layTextEdit;
    this.layTouchremove = layTouchremove;
    this.linBottomMenu = linBottomMenu;
    this.logoLl = logoLl;
    this.mainRel = mainRel;
    this.o0 = o0;
    this.rvEditMenuOption = rvEditMenuOption;
    this.rvEffects = rvEffects;
    this.seek = seek;
    this.seekBlur = seekBlur;
    this.seekTailys = seekTailys;
    this.seekbarContainer = seekbarContainer;
    this.shapeRel = shapeRel;
    this.transImg = transImg;
    this.txtStkrRel = txtStkrRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, then adds the root manually after
    // inflation. parent, when given, only supplies layout params at this step. A true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_poster_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The ID checks run only after inflation has finished, so a missing view surfaces as an
    // exception from this call rather than from inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityPosterEditingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Only the first missing view is reported. For example, if both seek and shape_rel were
    // absent, the lookup for seek fails first, id still holds R.id.seek, and shape_rel is never
    // searched.
    missingId: {
      // id is set before every lookup, which keeps the break path accurate; moving an assignment
      // below its lookup would make the error name the previous view. findChildViewById searches
      // rootView's descendants only, and with duplicate IDs the first match in child order is
      // returned.
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.aspectRatio;
      RelativeLayout aspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatio == null) {
        break missingId;
      }

      id = R.id.background_blur;
      ImageView backgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlur == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.blr;
      ImageView blr = ViewBindings.findChildViewById(rootView, id);
      if (blr == null) {
        break missingId;
      }

      id = R.id.btn_up_down;
      // A view with this ID that is not an ImageButton fails with ClassCastException at this
      // assignment, not with the missing-view message. The same holds for every typed lookup here.
      ImageButton btnUpDown = ViewBindings.findChildViewById(rootView, id);
      if (btnUpDown == null) {
        break missingId;
      }

      id = R.id.by;
      TextView by = ViewBindings.findChildViewById(rootView, id);
      if (by == null) {
        break missingId;
      }

      id = R.id.center_rel;
      ConstraintLayout centerRel = ViewBindings.findChildViewById(rootView, id);
      if (centerRel == null) {
        break missingId;
      }

      id = R.id.guidelines;
      ImageView guidelines = ViewBindings.findChildViewById(rootView, id);
      if (guidelines == null) {
        break missingId;
      }

      id = R.id.ii;
      ImageView ii = ViewBindings.findChildViewById(rootView, id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.img_layControls;
      ImageView imgLayControls = ViewBindings.findChildViewById(rootView, id);
      if (imgLayControls == null) {
        break missingId;
      }

      id = R.id.lay_blr;
      RelativeLayout layBlr = ViewBindings.findChildViewById(rootView, id);
      if (layBlr == null) {
        break missingId;
      }

      id = R.id.lay_container;
      FrameLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_effects;
      LinearLayout layEffects = ViewBindings.findChildViewById(rootView, id);
      if (layEffects == null) {
        break missingId;
      }

      // The lookups follow the order of the constructor parameters; any new view needs a matching
      // field, constructor argument, lookup and break check to keep them aligned.
      id = R.id.lay_filter;
      RelativeLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.lay_handletails;
      RelativeLayout layHandletails = ViewBindings.findChildViewById(rootView, id);
      if (layHandletails == null) {
        break missingId;
      }

      id = R.id.lay_textEdit;
      LinearLayout layTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (layTextEdit == null) {
        break missingId;
      }

      id = R.id.lay_touchremove;
      ConstraintLayout layTouchremove = ViewBindings.findChildViewById(rootView, id);
      if (layTouchremove == null) {
        break missingId;
      }

      id = R.id.lin_bottomMenu;
      LinearLayout linBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (linBottomMenu == null) {
        break missingId;
      }

      id = R.id.logo_ll;
      LinearLayout logoLl = ViewBindings.findChildViewById(rootView, id);
      if (logoLl == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.o0;
      Button o0 = ViewBindings.findChildViewById(rootView, id);
      if (o0 == null) {
        break missingId;
      }

      id = R.id.rv_editMenuOption;
      RecyclerView rvEditMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (rvEditMenuOption == null) {
        break missingId;
      }

      id = R.id.rv_effects;
      RecyclerView rvEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvEffects == null) {
        break missingId;
      }

      // Three SeekBar lookups and their container follow; a missing ID among them is reported
      // individually, like every other view.
      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.seek_blur;
      SeekBar seekBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekBlur == null) {
        break missingId;
      }

      id = R.id.seek_tailys;
      SeekBar seekTailys = ViewBindings.findChildViewById(rootView, id);
      if (seekTailys == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      LinearLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.shape_rel;
      RelativeLayout shapeRel = ViewBindings.findChildViewById(rootView, id);
      if (shapeRel == null) {
        break missingId;
      }

      id = R.id.trans_img;
      ImageView transImg = ViewBindings.findChildViewById(rootView, id);
      if (transImg == null) {
        break missingId;
      }

      // This is the thirty-first and final lookup. Reaching the return below means every one of
      // the thirty-one IDs resolved to a view of the declared type.
      id = R.id.txt_stkr_rel;
      RelativeLayout txtStkrRel = ViewBindings.findChildViewById(rootView, id);
      if (txtStkrRel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityPosterEditingBinding((RelativeLayout) rootView, appName, aspectRatio,
          backgroundBlur, backgroundImg, blr, btnUpDown, by, centerRel, guidelines, ii,
          imgLayControls, layBlr, layContainer, layEffects, layFilter, layHandletails, layTextEdit,
          layTouchremove, linBottomMenu, logoLl, mainRel, o0, rvEditMenuOption, rvEffects, seek,
          seekBlur, seekTailys, seekbarContainer, shapeRel, transImg, txtStkrRel);
    }
    // Reached only through a break, so id holds the missing view's ID. getResourceName turns it
    // into the "package:type/entry" form, for example "com.brinelin.poster:id/seek", before it is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
