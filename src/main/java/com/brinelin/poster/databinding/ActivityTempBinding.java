/*
 * Maps a layout with a LinearLayout root and three buttons onto a typed binding. inflate creates
 * the tree and calls bind. bind requires all three buttons and throws NullPointerException with
 * the first absent id's resource name.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnGallery;

  /**
   * Only bind calls this, after all three lookups have returned non-null.
   */
  private ActivityTempBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnDownload, @NonNull Button btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnDownload = btnDownload;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false. attaching, when asked for, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.activity_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup also casts to Button, so a view with this id of another type throws
      // ClassCastException instead of breaking out.
      id = R.id.btnCamera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      // Reached only if btnCamera was found. A missing btnCamera is reported even if this id is
      // also absent.
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point.
      return new ActivityTempBinding((LinearLayout) rootView, btnCamera, btnDownload, btnGallery);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.brinelin.poster:id/btnGallery", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
