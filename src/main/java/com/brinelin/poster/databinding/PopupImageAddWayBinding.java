/*
 * Wraps popup_image_add_way, whose binding exposes only its LinearLayout root, so an instance just
 * carries that root.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinelin.poster.R;

public final class PopupImageAddWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupImageAddWayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageAddWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageAddWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_image_add_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageAddWayBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here rejects a null root, so this check gives the
    // NullPointerException a plain "rootView" message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the root is a LinearLayout; there are no child views to look up
    // first.
    return new PopupImageAddWayBinding((LinearLayout) rootView);
  }
}
