/*
 * Binds the dialog_plan_daily_limit_exceed layout: a LinearLayout root and three TextViews found
 * by the ids txt_message, txt_no and txt_yes. inflate creates the tree and calls bind, which
 * returns a binding with every field set or throws a NullPointerException naming the first id not
 * found.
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

public final class DialogPlanDailyLimitExceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These field names and ids match DialogConfirmationBinding's, but this class inflates its own
   * layout resource.
   */
  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  private DialogPlanDailyLimitExceedBinding(@NonNull LinearLayout rootView,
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
  public static DialogPlanDailyLimitExceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent without attaching, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanDailyLimitExceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.dialog_plan_daily_limit_exceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanDailyLimitExceedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    // Lookups run message, no, yes. A break at any step jumps past the return to the throw.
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

      // Constructed only after all three lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new DialogPlanDailyLimitExceedBinding((LinearLayout) rootView, txtMessage, txtNo,
          txtYes);
    }
    // Example: a layout lacking txt_no yields a message ending in package:id/txt_no, even if
    // txt_yes is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
