/*
 * Holds typed references into a second starter plan layout whose six children share ids and types
 * with the layout_plan_starter binding. bind finds them one after another under the given root and
 * throws on the first absent id. Otherwise it casts the root to RelativeLayout and builds the
 * instance; both inflate overloads only create the tree and route it through bind.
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

public final class LayoutPlanStarterSamsungBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields, so callers read the views directly; each is set exactly once in the
   * constructor.
   */
  @NonNull
  public final ImageView ivSelectStarter;

  @NonNull
  public final RelativeLayout rlCheckFeatureStarter;

  @NonNull
  public final RelativeLayout rlCheckFeatureStarterSelected;

  @NonNull
  public final LinearLayout rlFeaturesStarter;

  @NonNull
  public final RelativeLayout rlPlanStarter;

  @NonNull
  public final TextView tvPrice;

  private LayoutPlanStarterSamsungBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectStarter, @NonNull RelativeLayout rlCheckFeatureStarter,
      @NonNull RelativeLayout rlCheckFeatureStarterSelected,
      @NonNull LinearLayout rlFeaturesStarter, @NonNull RelativeLayout rlPlanStarter,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSelectStarter = ivSelectStarter;
    this.rlCheckFeatureStarter = rlCheckFeatureStarter;
    this.rlCheckFeatureStarterSelected = rlCheckFeatureStarterSelected;
    this.rlFeaturesStarter = rlFeaturesStarter;
    this.rlPlanStarter = rlPlanStarter;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanStarterSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanStarterSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps root equal to the inflated view,
    // which is the tree bind must search. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_plan_starter_samsung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the six ids, whether inflated by this class or
   * elsewhere, but the root itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static LayoutPlanStarterSamsungBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivSelectStarter;
      ImageView ivSelectStarter = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStarter == null) {
        break missingId;
      }

      id = R.id.rlCheckFeatureStarter;
      RelativeLayout rlCheckFeatureStarter = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckFeatureStarter == null) {
        break missingId;
      }

      id = R.id.rlCheckFeatureStarterSelected;
      RelativeLayout rlCheckFeatureStarterSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckFeatureStarterSelected == null) {
        break missingId;
      }

      id = R.id.rlFeaturesStarter;
      LinearLayout rlFeaturesStarter = ViewBindings.findChildViewById(rootView, id);
      if (rlFeaturesStarter == null) {
        break missingId;
      }

      id = R.id.rlPlanStarter;
      RelativeLayout rlPlanStarter = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanStarter == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Every argument was checked just above, which is what lets the constructor's parameters be
      // non-null.
      return new LayoutPlanStarterSamsungBinding((RelativeLayout) rootView, ivSelectStarter,
          rlCheckFeatureStarter, rlCheckFeatureStarterSelected, rlFeaturesStarter, rlPlanStarter,
          tvPrice);
    }
    // If tvPrice, the last lookup, is the only view absent, five views were found and dropped, and
    // the message ends with the resource name of tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
