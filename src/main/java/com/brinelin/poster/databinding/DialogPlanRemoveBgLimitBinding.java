/*
 * Binds the three text views of the dialog_plan_remove_bg_limit layout to final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds txt_message, txt_no and txt_yes in that order and stops at the first one
 * absent. bind can also be called alone on a tree that already exists, and getRoot returns the
 * outer LinearLayout.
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

public final class DialogPlanRemoveBgLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Private, so bind is the only way to get an instance, and bind only reaches it once all three
   * lookups succeed; every field is therefore non-null.
   */
  private DialogPlanRemoveBgLimitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMessage, @NonNull TextView txtNo, @NonNull TextView txtYes) {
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
  public static DialogPlanRemoveBgLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanRemoveBgLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters and the call returns
    // the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_plan_remove_bg_limit, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument inflate passes false, so
    // null is accepted there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanRemoveBgLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new DialogPlanRemoveBgLimitBinding((LinearLayout) rootView, txtMessage, txtNo, txtYes);
    }
    // id still holds the id being tried when the block was left, so the message names the first
    // missing view; for example, a tree lacking txt_no gives a name ending in id/txt_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
