/*
 * Wraps a second pro plan layout whose children carry the same ids and types as in the
 * layout_plan_pro binding, exposing the root RelativeLayout and six children as final fields.
 * Callers either inflate a new tree, which then goes through bind, or pass an existing root to
 * bind directly. In both paths, bind fails fast on the first child it cannot find.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class LayoutPlanProSamsungBinding implements ViewBinding {
  /**
   * Private and final; read through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectPro;

  @NonNull
  public final RelativeLayout rlCheckFeaturePro;

  @NonNull
  public final RelativeLayout rlCheckFeatureProSelected;

  @NonNull
  public final LinearLayout rlFeaturesPro;

  @NonNull
  public final RelativeLayout rlPlanPro;

  @NonNull
  public final TextView tvPrice;

  private LayoutPlanProSamsungBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectPro, @NonNull RelativeLayout rlCheckFeaturePro,
      @NonNull RelativeLayout rlCheckFeatureProSelected, @NonNull LinearLayout rlFeaturesPro,
      @NonNull RelativeLayout rlPlanPro, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSelectPro = ivSelectPro;
    this.rlCheckFeaturePro = rlCheckFeaturePro;
    this.rlCheckFeatureProSelected = rlCheckFeatureProSelected;
    this.rlFeaturesPro = rlFeaturesPro;
    this.rlPlanPro = rlPlanPro;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanProSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanProSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Attachment is left to
    // the addView step, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_plan_pro_samsung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as long as it is a RelativeLayout containing all six ids.
   * The children are searched beneath rootView, not on rootView itself.
   */
  @NonNull
  public static LayoutPlanProSamsungBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivSelectPro;
      ImageView ivSelectPro = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPro == null) {
        break missingId;
      }

      id = R.id.rlCheckFeaturePro;
      RelativeLayout rlCheckFeaturePro = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckFeaturePro == null) {
        break missingId;
      }

      id = R.id.rlCheckFeatureProSelected;
      RelativeLayout rlCheckFeatureProSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckFeatureProSelected == null) {
        break missingId;
      }

      id = R.id.rlFeaturesPro;
      LinearLayout rlFeaturesPro = ViewBindings.findChildViewById(rootView, id);
      if (rlFeaturesPro == null) {
        break missingId;
      }

      id = R.id.rlPlanPro;
      RelativeLayout rlPlanPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanPro == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached after every lookup in the labeled block returned a view, so each argument is
      // non-null.
      return new LayoutPlanProSamsungBinding((RelativeLayout) rootView, ivSelectPro,
          rlCheckFeaturePro, rlCheckFeatureProSelected, rlFeaturesPro, rlPlanPro, tvPrice);
    }
    // A missing rlCheckFeatureProSelected, for instance, is reported by a resource name such as
    // package:id/rlCheckFeatureProSelected, after the earlier two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
