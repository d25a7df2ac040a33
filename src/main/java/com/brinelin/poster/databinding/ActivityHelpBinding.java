/*
 * Binds the activity_help layout, which has one required child, the txt_helpString text view,
 * under a LinearLayout root. inflate builds the tree and calls bind, which either returns the
 * binding or throws a NullPointerException naming that id.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHelpString;

  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHelpString) {
    this.rootView = rootView;
    this.txtHelpString = txtHelpString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens explicitly below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_helpString;
      TextView txtHelpString = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpString == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type that also lacks
      // txt_helpString reports the missing id first.
      return new ActivityHelpBinding((LinearLayout) rootView, txtHelpString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
