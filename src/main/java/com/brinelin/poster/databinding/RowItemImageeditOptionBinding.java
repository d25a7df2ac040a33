/*
 * Holds the image and label views of the row_item_imageedit_option layout beside its LinearLayout
 * root. Callers either inflate the layout, optionally adding it to a parent, or pass an existing
 * view to bind; both paths look up img_editTools and then txt_editToolsName, and throw a
 * NullPointerException naming whichever is missing first.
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

public final class RowItemImageeditOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditTools;

  @NonNull
  public final TextView txtEditToolsName;

  private RowItemImageeditOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditTools, @NonNull TextView txtEditToolsName) {
    this.rootView = rootView;
    this.imgEditTools = imgEditTools;
    this.txtEditToolsName = txtEditToolsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemImageeditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the returned binding's root is the new
   * row, not the parent.
   */
  @NonNull
  public static RowItemImageeditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_imageedit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemImageeditOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of nested ifs: every failed lookup jumps to the shared
    // error path with id pointing at that view.
    missingId: {
      id = R.id.img_editTools;
      ImageView imgEditTools = ViewBindings.findChildViewById(rootView, id);
      if (imgEditTools == null) {
        break missingId;
      }

      id = R.id.txt_editToolsName;
      TextView txtEditToolsName = ViewBindings.findChildViewById(rootView, id);
      if (txtEditToolsName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new RowItemImageeditOptionBinding((LinearLayout) rootView, imgEditTools,
          txtEditToolsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
