/*
 * Inflates or wraps the layout_plan_starter tree and exposes its RelativeLayout root plus
 * ivSelectStarter, tvPrice and four container views as non-null final fields. Construction goes
 * inflate, then bind, then the private constructor. bind is also public for callers that already
 * hold the root view, and it throws as soon as one required child is absent.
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

public final class LayoutPlanStarterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the concrete type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Stores the views exactly as bind found them; no check happens here.
   */
  private LayoutPlanStarterBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutPlanStarterBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits cases where the caller decides later where the root goes; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because, if the inflater attached, it would return parent, and
    // bind would then search the wrong view. addView below attaches the inflated root instead.
    View root = inflater.inflate(R.layout.layout_plan_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanStarterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Any null lookup jumps past the return to the error path, with id still set to the view that
    // was just searched.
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

      return new LayoutPlanStarterBinding((RelativeLayout) rootView, ivSelectStarter,
          rlCheckFeatureStarter, rlCheckFeatureStarterSelected, rlFeaturesStarter, rlPlanStarter,
          tvPrice);
    }
    // For example, a tree with no rlFeaturesStarter stops after three successful lookups, and the
    // message names that id in package:id/rlFeaturesStarter form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
