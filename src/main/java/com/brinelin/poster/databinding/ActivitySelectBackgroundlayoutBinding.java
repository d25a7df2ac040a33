/*
 * Wraps one inflated layout in an object that holds typed references to its root and four views
 * below it, so callers reach them without repeated lookups. inflate builds the view tree and
 * passes it to bind. bind looks up each required id in turn and either builds the binding or
 * throws with the resource name of the first id it could not find. Instances are immutable and
 * come only from inflate or bind, so every field is non-null once one is returned.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinelin.poster.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySelectBackgroundlayoutBinding implements ViewBinding {
  /**
   * Same object as activitySelectImage, because bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySelectImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private ActivitySelectBackgroundlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectImage, @NonNull ViewPager2 pager,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.activitySelectImage = activitySelectImage;
    this.pager = pager;
    this.recyclerview = recyclerview;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBackgroundlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment. With a null parent, LayoutInflater does not turn
    // the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBackgroundlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent is passed only so the root gets layout params
    // that match it, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_select_backgroundlayout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBackgroundlayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break reports the first missing view, e.g.
    // "com.brinelin.poster:id/pager".
    missingId: {
      // This one needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout activitySelectImage = (LinearLayout) rootView;

      // Lookups run in this fixed order, so if both pager and tab_layout are absent, only pager is
      // named in the exception.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivitySelectBackgroundlayoutBinding((LinearLayout) rootView,
          activitySelectImage, pager, recyclerview, searchView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
