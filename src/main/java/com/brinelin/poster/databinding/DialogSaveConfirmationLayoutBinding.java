/*
 * Binds the dialog_save_confirmation_layout tree to a title text view plus yes and no text views
 * held in final fields. Both inflate overloads funnel into bind, which looks up toolbar_title,
 * txt_no and txt_yes in turn. bind returns a binding only when all three exist and otherwise
 * throws with the first missing id. getRoot returns the outer LinearLayout.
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

public final class DialogSaveConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Private; only bind constructs it, and only after all three lookups return views, so the fields
   * are never null.
   */
  private DialogSaveConfirmationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toolbarTitle, @NonNull TextView txtNo, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_save_confirmation_layout, parent, false);
    // attachToParent true with a null parent would fail in addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveConfirmationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // toolbar_title is checked before the buttons, so a tree missing both the title and txt_no
    // reports only toolbar_title.
    missingId: {
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogSaveConfirmationLayoutBinding((LinearLayout) rootView, toolbarTitle, txtNo,
          txtYes);
    }
    // id is the one whose lookup returned null, so the message pinpoints the view missing from the
    // tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
