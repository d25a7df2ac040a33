/*
 * Wraps the dialog_progress_layout tree and its single text view, txt_loadingProgress. inflate
 * builds the tree and bind checks for that one view, returning a binding that holds it or throwing
 * when it is absent.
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

public final class DialogProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLoadingProgress;

  /**
   * Reached only through bind, after the lookup has succeeded, so txtLoadingProgress is never
   * null.
   */
  private DialogProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLoadingProgress) {
    this.rootView = rootView;
    this.txtLoadingProgress = txtLoadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, if any, only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the break can occur at only one place, so a thrown exception always
    // names txt_loadingProgress.
    missingId: {
      id = R.id.txt_loadingProgress;
      TextView txtLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogProgressLayoutBinding((LinearLayout) rootView, txtLoadingProgress);
    }
    // getResourceName turns the numeric id back into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
