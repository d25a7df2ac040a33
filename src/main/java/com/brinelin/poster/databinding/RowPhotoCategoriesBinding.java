/*
 * Wraps the row_photo_categories layout, exposing its category icon and name views as final fields
 * beside the LinearLayout root. inflate creates the tree and delegates to bind, which requires
 * img_category_icon and then txt_categoriesName, throwing a NullPointerException for the first one
 * missing.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class RowPhotoCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategoryIcon;

  @NonNull
  public final TextView txtCategoriesName;

  private RowPhotoCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategoryIcon, @NonNull TextView txtCategoriesName) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.txtCategoriesName = txtCategoriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhotoCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhotoCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_photo_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhotoCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view for the
    // message below.
    missingId: {
      id = R.id.img_category_icon;
      ImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.txt_categoriesName;
      TextView txtCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoriesName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RowPhotoCategoriesBinding((LinearLayout) rootView, imgCategoryIcon,
          txtCategoriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
