/*
 * Binds the message, yes and no text views of the dialog_plan_upgrade layout to final fields. The
 * inflate overloads create the tree, and bind looks up the three ids in a fixed order. bind
 * returns a binding only when all three are present and otherwise throws, naming the missing id.
 * getRoot gives the outer LinearLayout.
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

public final class DialogPlanUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Private and called only at the end of bind, so every instance carries three non-null views.
   */
  private DialogPlanUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMessage,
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
  public static DialogPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the inflated root; attaching, if requested, is done
    // by addView just below.
    View root = inflater.inflate(R.layout.dialog_plan_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run txt_message, txt_no, txt_yes; when several are absent, only the first in this
    // order is reported.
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

      // Casting to LinearLayout throws ClassCastException for a root of another type.
      return new DialogPlanUpgradeBinding((LinearLayout) rootView, txtMessage, txtNo, txtYes);
    }
    // For example, a tree holding txt_message and txt_no but not txt_yes leaves id at txt_yes, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
