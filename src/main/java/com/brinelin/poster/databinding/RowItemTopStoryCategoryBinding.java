/*
 * Binds the row_item_top_story_category layout, holding an ImageView, a CardView item container
 * and a TextView as final fields next to the LinearLayout root. Inflating and wrapping an existing
 * view both go through bind, which needs all three ids present and otherwise throws, naming the
 * first one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class RowItemTopStoryCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategoryIcon;

  @NonNull
  public final CardView layItem;

  @NonNull
  public final TextView txtCategoryName;

  private RowItemTopStoryCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategoryIcon, @NonNull CardView layItem,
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
  public static RowItemTopStoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTopStoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row; parent only supplies layout
    // params, and a true flag then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.row_item_top_story_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTopStoryCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_category_icon;
      ImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.layItem;
      // The same id is read as a RelativeLayout in the calendar and top-category rows; here it is
      // assigned to CardView, so this layout must declare layItem as one.
      CardView layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new RowItemTopStoryCategoryBinding((LinearLayout) rootView, imgCategoryIcon, layItem,
          txtCategoryName);
    }
    // id still holds the last id tried, which is the missing one, e.g. R.id.txt_category_name when
    // the icon and card were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
