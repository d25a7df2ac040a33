/*
 * Wraps the row_item_font_style layout, holding its text view and RelativeLayout as final fields
 * next to the LinearLayout root. inflate creates the tree and delegates to bind, which checks
 * grid_text and then layItem, failing fast on the first id that is absent.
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

import com.brinelin.poster.R;

public final class RowItemFontStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridText;

  @NonNull
  public final RelativeLayout layItem;

  private RowItemFontStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView gridText,
      @NonNull RelativeLayout layItem) {
    this.rootView = rootView;
    this.gridText = gridText;
    this.layItem = layItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout itself rather than parent, even
    // when parent is non-null.
    View root = inflater.inflate(R.layout.row_item_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; it must be a LinearLayout containing both ids, or this
   * throws.
   */
  @NonNull
  public static RowItemFontStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_text;
      TextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      id = R.id.layItem;
      RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      return new RowItemFontStyleBinding((LinearLayout) rootView, gridText, layItem);
    }
    // Reached only after a break, where id names the missing view, e.g. R.id.layItem when
    // grid_text was found but layItem was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
