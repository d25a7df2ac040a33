/*
 * Wraps the header_layout view tree, exposing its location and user-name TextViews. bind looks up
 * txt_location, then txt_userName, beneath the given root. It either returns a binding over them
 * or throws a NullPointerException naming the ID it failed to find. Both inflate overloads end in
 * bind.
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

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtUserName;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLocation,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtLocation = txtLocation;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; attaching happens through
    // addView afterwards, so the root stays the header's LinearLayout.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error only: when both views are missing, the message reports
    // txt_location, because it is checked first.
    missingId: {
      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, R.id.txt_location);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_userName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, R.id.txt_userName);
      if (txtUserName == null) {
        break missingId;
      }

      return new HeaderLayoutBinding((LinearLayout) rootView, txtLocation, txtUserName);
    }
    // Only reachable by a break, so id holds the last ID assigned, which is the one whose view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
