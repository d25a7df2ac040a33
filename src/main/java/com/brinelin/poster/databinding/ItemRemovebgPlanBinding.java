/*
 * Binds the item_removebg_plan layout, exposing a selection image and two TextViews for price and
 * text under a LinearLayout root. inflate builds the tree and passes its root to bind. bind checks
 * imgSelected, item_price and item_text in that order and constructs the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ItemRemovebgPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemText;

  /**
   * Arguments are positional and the two TextViews share a type, so swapping itemPrice and
   * itemText in bind's call would still compile but wire each field to the other view.
   */
  private ItemRemovebgPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull TextView itemPrice, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.itemPrice = itemPrice;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovebgPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovebgPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it afterwards when asked, keeping the root this layout's
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_removebg_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovebgPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if imgSelected is present but item_price is missing, id becomes R.id.item_price,
      // the break skips item_text, and the message names item_price.
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, R.id.imgSelected);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, R.id.item_price);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);
      if (itemText == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires a LinearLayout root.
      return new ItemRemovebgPlanBinding((LinearLayout) rootView, imgSelected, itemPrice,
          itemText);
    }
    // getResourceName gives the readable name for the failing ID set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
