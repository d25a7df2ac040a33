/*
 * Inflates or wraps the layout_plan_premium view tree and holds typed references to its
 * RelativeLayout root and six child views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. bind constructs the binding only when all six are present, so
 * every public field is non-null once an instance exists.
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

public final class LayoutPlanPremiumBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectPremium;

  @NonNull
  public final RelativeLayout rlCheckFeaturePremium;

  @NonNull
  public final RelativeLayout rlCheckFeaturePremiumSelected;

  @NonNull
  public final LinearLayout rlFeaturesPremium;

  @NonNull
  public final RelativeLayout rlPlanPremium;

  @NonNull
  public final TextView tvPrice;

  private LayoutPlanPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectPremium, @NonNull RelativeLayout rlCheckFeaturePremium,
      @NonNull RelativeLayout rlCheckFeaturePremiumSelected,
      @NonNull LinearLayout rlFeaturesPremium, @NonNull RelativeLayout rlPlanPremium,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSelectPremium = ivSelectPremium;
    this.rlCheckFeaturePremium = rlCheckFeaturePremium;
    this.rlCheckFeaturePremiumSelected = rlCheckFeaturePremiumSelected;
    this.rlFeaturesPremium = rlFeaturesPremium;
    this.rlPlanPremium = rlPlanPremium;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. false
    // stops the inflater from attaching, and addView below does it instead, so a true
    // attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_plan_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanPremiumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivSelectPremium;
      ImageView ivSelectPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPremium == null) {
        break missingId;
      }

      id = R.id.rlCheckFeaturePremium;
      RelativeLayout rlCheckFeaturePremium = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckFeaturePremium == null) {
        break missingId;
      }

      id = R.id.rlCheckFeaturePremiumSelected;
      RelativeLayout rlCheckFeaturePremiumSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckFeaturePremiumSelected == null) {
        break missingId;
      }

      id = R.id.rlFeaturesPremium;
      LinearLayout rlFeaturesPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlFeaturesPremium == null) {
        break missingId;
      }

      id = R.id.rlPlanPremium;
      RelativeLayout rlPlanPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanPremium == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs the root to be a
      // RelativeLayout; otherwise it throws ClassCastException rather than the missing-view
      // exception.
      return new LayoutPlanPremiumBinding((RelativeLayout) rootView, ivSelectPremium,
          rlCheckFeaturePremium, rlCheckFeaturePremiumSelected, rlFeaturesPremium, rlPlanPremium,
          tvPrice);
    }
    // If, say, ivSelectPremium is found but rlCheckFeaturePremium is not, id still holds
    // R.id.rlCheckFeaturePremium, and the message ends with that id's full resource name, such as
    // package:id/rlCheckFeaturePremium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
