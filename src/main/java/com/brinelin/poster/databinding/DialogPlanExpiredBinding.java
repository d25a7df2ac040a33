/*
 * Binds the dialog_plan_expired layout: inflate builds a tree with a LinearLayout root, and bind
 * finds three TextViews in it by the ids txt_message, txt_no and txt_yes. Either all three are
 * stored in public final fields, or bind throws a NullPointerException naming the first missing
 * id.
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

public final class DialogPlanExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, which only bind calls, so the references stay fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  private DialogPlanExpiredBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMessage,
      @NonNull TextView txtNo, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams during inflation. The separate addView below requires it
    // to be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_plan_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanExpiredBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    // Any null lookup breaks out to the shared throw, with id still holding that lookup's value.
    missingId: {
      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Reached only on success. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new DialogPlanExpiredBinding((LinearLayout) rootView, txtMessage, txtNo, txtYes);
    }
    // For example, a missing txt_message gives a message ending in package:id/txt_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
