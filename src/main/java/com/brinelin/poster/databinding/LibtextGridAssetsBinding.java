/*
 * Binds the libtext_grid_assets layout, a LinearLayout root holding one TextView, so callers can
 * reach that text without their own lookup. inflate hands the freshly inflated root to bind, which
 * either returns the binding or throws, naming the missing view.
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

public final class LibtextGridAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridText;

  private LibtextGridAssetsBinding(@NonNull LinearLayout rootView, @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibtextGridAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibtextGridAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided separately, after inflation, by attachToParent, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.libtext_grid_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibtextGridAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid_text;
      // A null result, whether the id is absent or rootView has no children to search, leads to
      // the exception below.
      TextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      return new LibtextGridAssetsBinding((LinearLayout) rootView, gridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
