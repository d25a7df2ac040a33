/*
 * Wraps the cardview_saved_images layout and keeps typed references to three of its child views.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each child
 * by id and either returns a complete binding or throws with the name of the first missing id, and
 * it can also be called on a tree inflated elsewhere.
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

public final class CardviewSavedImagesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedSquareImageView img;

  @NonNull
  public final RelativeLayout relTemplatePost;

  @NonNull
  public final TextView txtPlanType;

  private CardviewSavedImagesBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedSquareImageView img, @NonNull RelativeLayout relTemplatePost,
      @NonNull TextView txtPlanType) {
    this.rootView = rootView;
    this.img = img;
    this.relTemplatePost = relTemplatePost;
    this.txtPlanType = txtPlanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewSavedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes get no LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewSavedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // separately by addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cardview_saved_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewSavedImagesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    // Each break skips the return and falls through to the throw below, so the throw runs only
    // when a lookup returns null.
    missingId: {
      id = R.id.img;
      RoundedSquareImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rel_TemplatePost;
      RelativeLayout relTemplatePost = ViewBindings.findChildViewById(rootView, id);
      if (relTemplatePost == null) {
        break missingId;
      }

      id = R.id.txtPlanType;
      TextView txtPlanType = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanType == null) {
        break missingId;
      }

      // The cast of the root happens only after all three lookups have succeeded.
      return new CardviewSavedImagesBinding((LinearLayout) rootView, img, relTemplatePost,
          txtPlanType);
    }
    // For example, a missing txtPlanType yields a message ending in a name of the form
    // package:id/txtPlanType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
