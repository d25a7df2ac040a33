/*
 * Binds the sub-menu bottom sheet, which has thirteen required children: two image views, four
 * text views, two relative and two linear containers, a RecyclerView and two seek bars, under a
 * CoordinatorLayout root. inflate loads the layout and hands the root to bind. bind checks all
 * thirteen in a fixed order and builds the holder only when every one is present; otherwise it
 * throws, naming the first absent view. Containers and the controls inside them are exposed as
 * separate fields, so callers can reach either directly.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class BottomSheetSubmenuLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView blr;

  @NonNull
  public final ImageView ii;

  @NonNull
  public final TextView imgCancel;

  @NonNull
  public final TextView imgDone;

  /**
   * One of two RelativeLayout containers. Its type must match the layout element, or bind's lookup
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layBlr;

  @NonNull
  public final LinearLayout layEffects;

  @NonNull
  public final RelativeLayout layFilter;

  @NonNull
  public final LinearLayout linAction;

  @NonNull
  public final RecyclerView rvEditSubMenuOption;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final SeekBar seekBlur;

  @NonNull
  public final TextView txtClearEffect;

  @NonNull
  public final TextView txtMenuTitle;

  /**
   * Takes the thirteen children in the same order that bind finds them. Only bind calls it.
   */
  private BottomSheetSubmenuLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView blr, @NonNull ImageView ii, @NonNull TextView imgCancel,
      @NonNull TextView imgDone, @NonNull RelativeLayout layBlr, @NonNull LinearLayout layEffects,
      @NonNull RelativeLayout layFilter, @NonNull LinearLayout linAction,
      @NonNull RecyclerView rvEditSubMenuOption, @NonNull SeekBar seek, @NonNull SeekBar seekBlur,
      @NonNull TextView txtClearEffect, @NonNull TextView txtMenuTitle) {
    this.rootView = rootView;
    this.blr = blr;
    this.ii = ii;
    this.imgCancel = imgCancel;
    this.imgDone = imgDone;
    this.layBlr = layBlr;
    this.layEffects = layEffects;
    this.layFilter = layFilter;
    this.linAction = linAction;
    this.rvEditSubMenuOption = rvEditSubMenuOption;
    this.seek = seek;
    this.seekBlur = seekBlur;
    this.txtClearEffect = txtClearEffect;
    this.txtMenuTitle = txtMenuTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root comes back. The manual addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_submenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubmenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup checks the root's children and the views nested inside them, so a view inside
    // one of the containers is still found. On the first null result, the break leaves id set to
    // that view's ID.
    missingId: {
      id = R.id.blr;
      ImageView blr = ViewBindings.findChildViewById(rootView, id);
      if (blr == null) {
        break missingId;
      }

      id = R.id.ii;
      ImageView ii = ViewBindings.findChildViewById(rootView, id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      TextView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_done;
      TextView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.lay_blr;
      RelativeLayout layBlr = ViewBindings.findChildViewById(rootView, id);
      if (layBlr == null) {
        break missingId;
      }

      id = R.id.lay_effects;
      LinearLayout layEffects = ViewBindings.findChildViewById(rootView, id);
      if (layEffects == null) {
        break missingId;
      }

      id = R.id.lay_filter;
      RelativeLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.lin_action;
      LinearLayout linAction = ViewBindings.findChildViewById(rootView, id);
      if (linAction == null) {
        break missingId;
      }

      id = R.id.rv_editSubMenuOption;
      RecyclerView rvEditSubMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (rvEditSubMenuOption == null) {
        break missingId;
      }

      // seek and seekBlur are distinct IDs. Each needs its own SeekBar in the layout, and neither
      // is optional.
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

      id = R.id.txt_clearEffect;
      TextView txtClearEffect = ViewBindings.findChildViewById(rootView, id);
      if (txtClearEffect == null) {
        break missingId;
      }

      id = R.id.txt_menuTitle;
      TextView txtMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The arguments follow the constructor's parameter
      // order exactly.
      return new BottomSheetSubmenuLayoutBinding((CoordinatorLayout) rootView, blr, ii, imgCancel,
          imgDone, layBlr, layEffects, layFilter, linAction, rvEditSubMenuOption, seek, seekBlur,
          txtClearEffect, txtMenuTitle);
    }
    // Reached only through a break. The resource name, for example one ending in
    // id/txt_clearEffect, identifies which of the thirteen views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
