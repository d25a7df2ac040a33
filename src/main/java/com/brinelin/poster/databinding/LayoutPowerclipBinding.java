/*
 * Wraps the powerclip layout, rooted at a LinearLayout, and exposes typed references to its cancel
 * and done buttons, bottom bar and title. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind resolves every
 * child before the constructor runs, so each public field is non-null once an instance exists.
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

public final class LayoutPowerclipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LinearLayout llPCVBottomBar;

  @NonNull
  public final TextView titleText;

  private LayoutPowerclipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDone, @NonNull LinearLayout llPCVBottomBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.llPCVBottomBar = llPCVBottomBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPowerclipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerclipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params; attaching
    // is left to the flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_powerclip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerclipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.llPCVBottomBar;
      LinearLayout llPCVBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llPCVBottomBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new LayoutPowerclipBinding((LinearLayout) rootView, btnCancel, btnDone,
          llPCVBottomBar, titleText);
    }
    // Reached only by a break, with id still holding the first lookup that failed; a missing done
    // button, for example, is reported by the full resource name of btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
