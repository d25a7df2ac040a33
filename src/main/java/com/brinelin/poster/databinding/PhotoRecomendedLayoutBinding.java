/*
 * Binds photo_recomended_layout, a CoordinatorLayout whose descendants include an AppBarLayout, a
 * CollapsingToolbarLayout, an ImageView, a RecyclerView, a TabLayout and a TextView, each exposed
 * as a typed field. Callers inflate through the overloads or pass an existing root to bind. bind
 * resolves the six IDs in order and throws for the first one absent, so no field of a built
 * binding is null.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class PhotoRecomendedLayoutBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so that getRoot hands callers that type directly.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView expandedImage;

  /**
   * bind only finds this RecyclerView, so no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvRecommendedList;

  @NonNull
  public final TabLayout tlCategoriesMenu;

  @NonNull
  public final TextView txtEditPhoto;

  private PhotoRecomendedLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView expandedImage, @NonNull RecyclerView rvRecommendedList,
      @NonNull TabLayout tlCategoriesMenu, @NonNull TextView txtEditPhoto) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedImage = expandedImage;
    this.rvRecommendedList = rvRecommendedList;
    this.tlCategoriesMenu = tlCategoriesMenu;
    this.txtEditPhoto = txtEditPhoto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoRecomendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CoordinatorLayout root is built without container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoRecomendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToParent set to true needs it
    // non-null, since the root is then added with addView.
    View root = inflater.inflate(R.layout.photo_recomended_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoRecomendedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // A view of another class under app_bar_layout makes this assignment throw
      // ClassCastException rather than return null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The search reaches all descendants of rootView, not only its direct children, so nested
      // views can be matched.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.rv_recommendedList;
      RecyclerView rvRecommendedList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedList == null) {
        break missingId;
      }

      id = R.id.tl_categoriesMenu;
      TabLayout tlCategoriesMenu = ViewBindings.findChildViewById(rootView, id);
      if (tlCategoriesMenu == null) {
        break missingId;
      }

      id = R.id.txt_editPhoto;
      TextView txtEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; the six children follow the
      // constructor's order.
      return new PhotoRecomendedLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, expandedImage, rvRecommendedList, tlCategoriesMenu, txtEditPhoto);
    }
    // id names the first failed lookup, for example R.id.tl_categoriesMenu if the tab layout is
    // absent, which getResourceName turns into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
