/*
 * Binds the dialog_layout_canvas_size layout: a LinearLayout root with three TextViews and one
 * inner LinearLayout, each found by id. The inflate overloads create the tree and call bind. bind
 * checks the ids in the order the fields are declared and throws a NullPointerException with the
 * first missing id's name, or else constructs the binding with every reference set.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class DialogLayoutCanvasSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextViews differ only by the number ending their ids. Each one must exist for bind
   * to succeed.
   */
  @NonNull
  public final TextView btnPosterSize1080;

  @NonNull
  public final TextView btnPosterSize1920;

  @NonNull
  public final TextView btnPosterSize3000;

  /**
   * Found by its own id, poster_size_popup, unlike the root, which bind only casts. The layout
   * must therefore contain a LinearLayout with that id.
   */
  @NonNull
  public final LinearLayout posterSizePopup;

  private DialogLayoutCanvasSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPosterSize1080, @NonNull TextView btnPosterSize1920,
      @NonNull TextView btnPosterSize3000, @NonNull LinearLayout posterSizePopup) {
    this.rootView = rootView;
    this.btnPosterSize1080 = btnPosterSize1080;
    this.btnPosterSize1920 = btnPosterSize1920;
    this.btnPosterSize3000 = btnPosterSize3000;
    this.posterSizePopup = posterSizePopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCanvasSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent LayoutParams are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCanvasSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here. Adding to it is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_layout_canvas_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCanvasSizeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    // A break from any lookup skips the return and lands on the throw, carrying the id assigned
    // just before it.
    missingId: {
      id = R.id.btn_poster_size_1080;
      TextView btnPosterSize1080 = ViewBindings.findChildViewById(rootView, id);
      if (btnPosterSize1080 == null) {
        break missingId;
      }

      // Order matters for reporting: if btn_poster_size_1080 is absent, it is named even when
      // later ids are also absent.
      id = R.id.btn_poster_size_1920;
      TextView btnPosterSize1920 = ViewBindings.findChildViewById(rootView, id);
      if (btnPosterSize1920 == null) {
        break missingId;
      }

      id = R.id.btn_poster_size_3000;
      TextView btnPosterSize3000 = ViewBindings.findChildViewById(rootView, id);
      if (btnPosterSize3000 == null) {
        break missingId;
      }

      // Checked last, so this id is reported only after all three TextViews have been found.
      id = R.id.poster_size_popup;
      LinearLayout posterSizePopup = ViewBindings.findChildViewById(rootView, id);
      if (posterSizePopup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only on this success path, so a wrong root type throws
      // ClassCastException here.
      return new DialogLayoutCanvasSizeBinding((LinearLayout) rootView, btnPosterSize1080,
          btnPosterSize1920, btnPosterSize3000, posterSizePopup);
    }
    // getResourceName turns the integer id into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
