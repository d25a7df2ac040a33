/*
 * Binds the single ImageView of the item_guide_template layout, which sits beneath a LinearLayout
 * root. inflate creates the tree and calls bind. bind returns a binding when the imageView ID is
 * found, and otherwise throws a NullPointerException carrying that ID's resource name.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ItemGuideTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemGuideTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only via addView when attachToParent is true, so the returned binding's root is
    // this item's LinearLayout in both cases.
    View root = inflater.inflate(R.layout.item_guide_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Here id is set only inside the failure branch. With one lookup the outcome matches the other
    // bindings, and Java's definite-assignment rule holds because the error path is reachable only
    // through that branch.
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      // The cast throws ClassCastException if the inflated or passed root is not a LinearLayout.
      return new ItemGuideTemplateBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
