/*
 * Binds the list_item layout, whose root is a ListSwipeItem from the drag-list library, and gives
 * typed access to its nine children: an AutoResizeTextView, five ImageViews, a LinearLayout, a
 * TextView and a RelativeLayout. inflate turns the layout into views and passes the root to bind.
 * bind checks the nine IDs in a fixed order and either returns a binding with every field set or
 * throws for the first one absent.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.CustomView.AutoResizeTextView;
import com.brinelin.poster.R;
import com.woxthebox.draglistview.swipe.ListSwipeItem;

public final class ListItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ListSwipeItem so callers get that class's
   * API without casting.
   */
  @NonNull
  private final ListSwipeItem rootView;

  /**
   * AutoResizeTextView comes from the CustomView package; the lookup result is cast to it, so the
   * view with ID auto_fit_edit_text must be of that class or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView autoFitEditText;

  @NonNull
  public final ImageView backimg;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView layeradjust;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout touchRel;

  private ListItemBinding(@NonNull ListSwipeItem rootView,
      @NonNull AutoResizeTextView autoFitEditText, @NonNull ImageView backimg,
      @NonNull ImageView image1, @NonNull ImageView imgDelete, @NonNull ImageView imgLock,
      @NonNull LinearLayout itemLayout, @NonNull ImageView layeradjust, @NonNull TextView text,
      @NonNull RelativeLayout touchRel) {
    this.rootView = rootView;
    this.autoFitEditText = autoFitEditText;
    this.backimg = backimg;
    this.image1 = image1;
    this.imgDelete = imgDelete;
    this.imgLock = imgLock;
    this.itemLayout = itemLayout;
    this.layeradjust = layeradjust;
    this.text = text;
    this.touchRel = touchRel;
  }

  @Override
  @NonNull
  public ListSwipeItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits on attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss; if img_lock is the first absent ID,
      // the four earlier lookups have succeeded and the message names img_lock.
      id = R.id.auto_fit_edit_text;
      AutoResizeTextView autoFitEditText = ViewBindings.findChildViewById(rootView, id);
      if (autoFitEditText == null) {
        break missingId;
      }

      id = R.id.backimg;
      ImageView backimg = ViewBindings.findChildViewById(rootView, id);
      if (backimg == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layeradjust;
      ImageView layeradjust = ViewBindings.findChildViewById(rootView, id);
      if (layeradjust == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.touch_rel;
      RelativeLayout touchRel = ViewBindings.findChildViewById(rootView, id);
      if (touchRel == null) {
        break missingId;
      }

      // The root must actually be a ListSwipeItem; any other view at the top of list_item throws
      // ClassCastException here.
      return new ListItemBinding((ListSwipeItem) rootView, autoFitEditText, backimg, image1,
          imgDelete, imgLock, itemLayout, layeradjust, text, touchRel);
    }
    // id holds the last ID tried, which is the missing one, because every successful lookup moves
    // on to the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
