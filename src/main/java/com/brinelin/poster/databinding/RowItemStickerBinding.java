/*
 * Binds the row_item_sticker layout, whose root is a RelativeLayout, exposing two ImageViews and a
 * RoundRectView from the shapeofview library as final fields. inflate builds the tree and
 * delegates to bind, which resolves img_effects, img_sticker and shapeView in that order and
 * builds the binding only when all three exist.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class RowItemStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEffects;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final RoundRectView shapeView;

  private RowItemStickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEffects,
      @NonNull ImageView imgSticker, @NonNull RoundRectView shapeView) {
    this.rootView = rootView;
    this.imgEffects = imgEffects;
    this.imgSticker = imgSticker;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row itself as the returned view; attaching, when requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemStickerBinding bind(@NonNull View rootView) {
    int id;
    // If img_effects and img_sticker are found but shapeView is not, id ends as R.id.shapeView and
    // the message names that view.
    missingId: {
      id = R.id.img_effects;
      ImageView imgEffects = ViewBindings.findChildViewById(rootView, id);
      if (imgEffects == null) {
        break missingId;
      }

      id = R.id.img_sticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.shapeView;
      RoundRectView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root view of any other type throws
      // ClassCastException.
      return new RowItemStickerBinding((RelativeLayout) rootView, imgEffects, imgSticker, shapeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
