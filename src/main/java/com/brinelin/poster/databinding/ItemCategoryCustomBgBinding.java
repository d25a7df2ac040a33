/*
 * Binds the item_category_custom_bg layout, whose root is a ConstraintLayout, to fields for a
 * guideline, a checked image, an AspectRatioImageView, an overlay view and a text view. Inflation
 * produces the tree, and bind verifies the five IDs in order under the root and builds the
 * instance. Any absent ID stops bind with a NullPointerException carrying its resource name. Each
 * field refers into the single tree returned by getRoot.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.CustomView.AspectRatioImageView;
import com.brinelin.poster.R;

public final class ItemCategoryCustomBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView itemUnsplashPhotoCheckedImageView;

  /**
   * The generic lookup's result is cast on assignment in bind, so a view of another class under
   * this ID throws ClassCastException there rather than a NullPointerException.
   */
  @NonNull
  public final AspectRatioImageView itemUnsplashPhotoImageView;

  @NonNull
  public final View itemUnsplashPhotoOverlay;

  @NonNull
  public final TextView itemUnsplashPhotoTextView;

  private ItemCategoryCustomBgBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
      @NonNull ImageView itemUnsplashPhotoCheckedImageView,
      @NonNull AspectRatioImageView itemUnsplashPhotoImageView, @NonNull View itemUnsplashPhotoOverlay,
      @NonNull TextView itemUnsplashPhotoTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemUnsplashPhotoCheckedImageView = itemUnsplashPhotoCheckedImageView;
    this.itemUnsplashPhotoImageView = itemUnsplashPhotoImageView;
    this.itemUnsplashPhotoOverlay = itemUnsplashPhotoOverlay;
    this.itemUnsplashPhotoTextView = itemUnsplashPhotoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCustomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCustomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is the item's own ConstraintLayout; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_category_custom_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCustomBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      // These lookups pass the id variable just assigned, instead of repeating the constant, so
      // the searched ID and the reported ID are the same by construction.
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_unsplash_photo_checked_image_view;
      ImageView itemUnsplashPhotoCheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemUnsplashPhotoCheckedImageView == null) {
        break missingId;
      }

      id = R.id.item_unsplash_photo_image_view;
      // If item_unsplash_photo_image_view exists but is an ordinary ImageView, this assignment
      // fails with ClassCastException instead of reaching the missing-ID path.
      AspectRatioImageView itemUnsplashPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemUnsplashPhotoImageView == null) {
        break missingId;
      }

      id = R.id.item_unsplash_photo_overlay;
      View itemUnsplashPhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemUnsplashPhotoOverlay == null) {
        break missingId;
      }

      id = R.id.item_unsplash_photo_text_view;
      TextView itemUnsplashPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemUnsplashPhotoTextView == null) {
        break missingId;
      }

      // All five views were found; the cast needs the layout root to be a ConstraintLayout.
      return new ItemCategoryCustomBgBinding((ConstraintLayout) rootView, guideline,
          itemUnsplashPhotoCheckedImageView, itemUnsplashPhotoImageView, itemUnsplashPhotoOverlay,
          itemUnsplashPhotoTextView);
    }
    // id still holds whichever of the five IDs failed last; for example, a missing overlay reports
    // item_unsplash_photo_overlay after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
