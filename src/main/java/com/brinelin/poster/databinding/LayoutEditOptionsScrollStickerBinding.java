/*
 * Binds the layout_edit_options_scroll_sticker layout, exposing seven RelativeLayouts and seven
 * TextViews under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * searches all fourteen IDs in a fixed order, the RelativeLayouts first and then the TextViews,
 * and constructs the binding only when every one was found. A missing ID stops the search there
 * and throws a NullPointerException carrying that ID's resource name. The fields are final and all
 * point into the one tree returned by getRoot.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class LayoutEditOptionsScrollStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the fourteen view fields is filled from a distinct ID in bind and never reassigned
   * afterwards.
   */
  @NonNull
  public final RelativeLayout layColorOpacity;

  @NonNull
  public final RelativeLayout layControlBlur;

  @NonNull
  public final RelativeLayout layControlStkr;

  @NonNull
  public final RelativeLayout layReplace;

  @NonNull
  public final RelativeLayout layStkrCrop;

  @NonNull
  public final RelativeLayout layStkrremovebg;

  @NonNull
  public final RelativeLayout layStkrrotation;

  @NonNull
  public final TextView txtBlur;

  @NonNull
  public final TextView txtColorOpac;

  @NonNull
  public final TextView txtControlers;

  @NonNull
  public final TextView txtReplace;

  @NonNull
  public final TextView txtStrkCrop;

  @NonNull
  public final TextView txtStrkRemovebg;

  @NonNull
  public final TextView txtStrkRotation;

  /**
   * The fifteen parameters are positional, with same-typed runs, so reordering arguments in bind's
   * call compiles but misassigns fields; the order here must match that call.
   */
  private LayoutEditOptionsScrollStickerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layColorOpacity, @NonNull RelativeLayout layControlBlur,
      @NonNull RelativeLayout layControlStkr, @NonNull RelativeLayout layReplace,
      @NonNull RelativeLayout layStkrCrop, @NonNull RelativeLayout layStkrremovebg,
      @NonNull RelativeLayout layStkrrotation, @NonNull TextView txtBlur,
      @NonNull TextView txtColorOpac, @NonNull TextView txtControlers, @NonNull TextView txtReplace,
      @NonNull TextView txtStrkCrop, @NonNull TextView txtStrkRemovebg,
      @NonNull TextView txtStrkRotation) {
    this.rootView = rootView;
    this.layColorOpacity = layColorOpacity;
    this.layControlBlur = layControlBlur;
    this.layControlStkr = layControlStkr;
    this.layReplace = layReplace;
    this.layStkrCrop = layStkrCrop;
    this.layStkrremovebg = layStkrremovebg;
    this.layStkrrotation = layStkrrotation;
    this.txtBlur = txtBlur;
    this.txtColorOpac = txtColorOpac;
    this.txtControlers = txtControlers;
    this.txtReplace = txtReplace;
    this.txtStrkCrop = txtStrkCrop;
    this.txtStrkRemovebg = txtStrkRemovebg;
    this.txtStrkRotation = txtStrkRotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditOptionsScrollStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditOptionsScrollStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated result is the LinearLayout root that bind casts; the
    // parent, if given, is joined only through addView.
    View root = inflater.inflate(R.layout.layout_edit_options_scroll_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditOptionsScrollStickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is preceded by setting id, so a break leaves id naming the failed view. For
    // example, with lay_colorOpacity, lay_controlBlur and lay_controlStkr present but lay_replace
    // absent, id is R.id.lay_replace and the ten later IDs go unchecked.
    missingId: {
      id = R.id.lay_colorOpacity;
      RelativeLayout layColorOpacity = ViewBindings.findChildViewById(rootView, R.id.lay_colorOpacity);
      if (layColorOpacity == null) {
        break missingId;
      }

      id = R.id.lay_controlBlur;
      RelativeLayout layControlBlur = ViewBindings.findChildViewById(rootView, R.id.lay_controlBlur);
      if (layControlBlur == null) {
        break missingId;
      }

      id = R.id.lay_controlStkr;
      RelativeLayout layControlStkr = ViewBindings.findChildViewById(rootView, R.id.lay_controlStkr);
      if (layControlStkr == null) {
        break missingId;
      }

      id = R.id.lay_replace;
      RelativeLayout layReplace = ViewBindings.findChildViewById(rootView, R.id.lay_replace);
      if (layReplace == null) {
        break missingId;
      }

      id = R.id.lay_stkrCrop;
      RelativeLayout layStkrCrop = ViewBindings.findChildViewById(rootView, R.id.lay_stkrCrop);
      if (layStkrCrop == null) {
        break missingId;
      }

      id = R.id.lay_stkrremovebg;
      RelativeLayout layStkrremovebg = ViewBindings.findChildViewById(rootView, R.id.lay_stkrremovebg);
      if (layStkrremovebg == null) {
        break missingId;
      }

      id = R.id.lay_stkrrotation;
      RelativeLayout layStkrrotation = ViewBindings.findChildViewById(rootView, R.id.lay_stkrrotation);
      if (layStkrrotation == null) {
        break missingId;
      }

      // TextView lookups start here; a missing TextView is reported only if all seven
      // RelativeLayouts were found first.
      id = R.id.txt_blur;
      TextView txtBlur = ViewBindings.findChildViewById(rootView, R.id.txt_blur);
      if (txtBlur == null) {
        break missingId;
      }

      id = R.id.txt_colorOpac;
      TextView txtColorOpac = ViewBindings.findChildViewById(rootView, R.id.txt_colorOpac);
      if (txtColorOpac == null) {
        break missingId;
      }

      id = R.id.txt_controlers;
      TextView txtControlers = ViewBindings.findChildViewById(rootView, R.id.txt_controlers);
      if (txtControlers == null) {
        break missingId;
      }

      id = R.id.txt_replace;
      TextView txtReplace = ViewBindings.findChildViewById(rootView, R.id.txt_replace);
      if (txtReplace == null) {
        break missingId;
      }

      id = R.id.txt_strk_crop;
      TextView txtStrkCrop = ViewBindings.findChildViewById(rootView, R.id.txt_strk_crop);
      if (txtStrkCrop == null) {
        break missingId;
      }

      id = R.id.txt_strk_removebg;
      TextView txtStrkRemovebg = ViewBindings.findChildViewById(rootView, R.id.txt_strk_removebg);
      if (txtStrkRemovebg == null) {
        break missingId;
      }

      id = R.id.txt_strk_rotation;
      TextView txtStrkRotation = ViewBindings.findChildViewById(rootView, R.id.txt_strk_rotation);
      if (txtStrkRotation == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutEditOptionsScrollStickerBinding((LinearLayout) rootView, layColorOpacity,
          layControlBlur, layControlStkr, layReplace, layStkrCrop, layStkrremovebg, layStkrrotation,
          txtBlur, txtColorOpac, txtControlers, txtReplace, txtStrkCrop, txtStrkRemovebg,
          txtStrkRotation);
    }
    // Only a break reaches this point, so id is the single ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
