/*
 * Inflates or wraps the layout_plan_pro tree and keeps typed references to its RelativeLayout
 * root, the ivSelectPro image, the tvPrice text and four containers. inflate creates the views and
 * hands the root to bind, which checks for each required child in turn. Only then does bind call
 * the private constructor, so the fields are never null and never reassigned.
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

public final class LayoutPlanProBinding implements ViewBinding {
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

  /**
   * Parameter order here matches the argument order in bind; swapping two RelativeLayout
   * parameters would compile but bind the wrong views.
   */
  private LayoutPlanProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectPro,
      @NonNull RelativeLayout rlCheckFeaturePro,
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
  public static LayoutPlanProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately yields the same tree
    // as letting the inflater attach. It also keeps root pointing at the inflated view rather than
    // at parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_plan_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanProBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order, ivSelectPro first and tvPrice last; only the first absent
    // one is reported, even if several are missing.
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

      // The RelativeLayout cast is the only check on the root's type, and it happens after the
      // children are found.
      return new LayoutPlanProBinding((RelativeLayout) rootView, ivSelectPro, rlCheckFeaturePro,
          rlCheckFeatureProSelected, rlFeaturesPro, rlPlanPro, tvPrice);
    }
    // For example, a tree lacking rlPlanPro leaves id equal to R.id.rlPlanPro, and the exception
    // message is the fixed prefix joined to that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
