/*
 * Binds the fragment_guide_template_view tree, whose root is a RelativeLayout, to the dots
 * container, bottom bar, next and skip text views and a ViewPager. inflate creates the tree and
 * passes it to bind, which checks each required id in order and throws naming the first one not
 * found. The root itself is exposed twice, through getRoot and through activityMain, and both
 * return the same object.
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
import androidx.viewpager.widget.ViewPager;

import com.brinelin.poster.R;

/**
 * Unlike the LinearLayout-rooted bindings, this one is typed on RelativeLayout, so getRoot and
 * activityMain carry that type.
 */
public final class FragmentGuideTemplateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * rootView and activityMain receive the same object from bind, so the two fields always hold the
   * same view.
   */
  private FragmentGuideTemplateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull RelativeLayout activityMain,
      @NonNull RelativeLayout rlBottom, @NonNull TextView txtNext, @NonNull TextView txtSkip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.activityMain = activityMain;
    this.rlBottom = rlBottom;
    this.txtNext = txtNext;
    this.txtSkip = txtSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RelativeLayout root as the returned view, which bind then casts; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_guide_template_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTemplateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // SliderDots is checked first; the rest follow as rlBottom, txtNext, txtSkip, viewPager.
    missingId: {
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      // activityMain is the root itself, so no lookup is done and id is not reassigned. A root
      // that is not a RelativeLayout throws ClassCastException here, after SliderDots has been
      // found.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both the root and activityMain are passed the same RelativeLayout; with five child lookups
      // passed, this is the only successful exit.
      return new FragmentGuideTemplateViewBinding((RelativeLayout) rootView, SliderDots,
          activityMain, rlBottom, txtNext, txtSkip, viewPager);
    }
    // Because activityMain needs no lookup, only SliderDots, rlBottom, txtNext, txtSkip or
    // viewPager can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
