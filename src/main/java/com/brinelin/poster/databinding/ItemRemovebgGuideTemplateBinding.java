/*
 * Binds the item_removebg_guide_template layout: its one ImageView, found by the imageView ID
 * under a LinearLayout root. inflate creates the tree, optionally attaches it to a parent, and
 * hands the root to bind. bind builds the binding or throws a NullPointerException naming the
 * absent ID.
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

public final class ItemRemovebgGuideTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemRemovebgGuideTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovebgGuideTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root carries no container layout params until
    // whoever adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovebgGuideTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated result is the layout root itself, which bind needs
    // for its LinearLayout cast.
    View root = inflater.inflate(R.layout.item_removebg_guide_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovebgGuideTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A tree without imageView yields null here and leads to the exception below, so a binding
      // never holds a null field.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      return new ItemRemovebgGuideTemplateBinding((LinearLayout) rootView, imageView);
    }
    // Only the failure branch leads here, and it has already set id to R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
