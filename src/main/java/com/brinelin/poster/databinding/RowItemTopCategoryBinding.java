/*
 * Binds the row_item_top_category layout, keeping a RoundedSquareImageView icon, a RelativeLayout
 * item container and a category TextView as final fields beside the LinearLayout root. Both
 * inflate overloads end in bind, which finds each view by id in field order; the first absent one
 * ends binding with a NullPointerException carrying its resource name.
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

import com.brinelin.poster.CustomView.RoundedSquareImageView;
import com.brinelin.poster.R;

public final class RowItemTopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedSquareImageView imgCategoryIcon;

  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final TextView txtCategoryName;

  private RowItemTopCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedSquareImageView imgCategoryIcon, @NonNull RelativeLayout layItem,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.layItem = layItem;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so root is always the
    // inflated row that bind expects.
    View root = inflater.inflate(R.layout.row_item_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTopCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_category_icon;
      // findChildViewById is generic, so the result is typed as RoundedSquareImageView by this
      // assignment; a view of another type under this id fails with ClassCastException.
      RoundedSquareImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.layItem;
      RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new RowItemTopCategoryBinding((LinearLayout) rootView, imgCategoryIcon, layItem,
          txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
