/*
 * Gives typed access to the root RelativeLayout and six child views of the layout resource
 * inflated below, with the same field names and lookup order as the other premium binding. Each
 * inflate overload funnels into bind, which finds the children by id one after another and returns
 * a binding only if none is absent. A single missing child aborts with a NullPointerException, so
 * a half-filled instance is never built.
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

public final class LayoutPlanPremiumSamsungBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object bind received, typed as RelativeLayout.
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

  private LayoutPlanPremiumSamsungBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutPlanPremiumSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching, leaving the caller to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanPremiumSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_plan_premium_samsung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanPremiumSamsungBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before testing the result. So on exit from the block, id names the
    // view that was missing, and any later views are never looked up.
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

      return new LayoutPlanPremiumSamsungBinding((RelativeLayout) rootView, ivSelectPremium,
          rlCheckFeaturePremium, rlCheckFeaturePremiumSelected, rlFeaturesPremium, rlPlanPremium,
          tvPrice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/tvPrice
    // when, for example, tvPrice was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
