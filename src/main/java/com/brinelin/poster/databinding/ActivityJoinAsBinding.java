/*
 * Binds the activity_join_as layout: a RelativeLayout root with five text inputs, a submit
 * container and a toolbar. inflate builds the tree and delegates to bind. bind finds each child by
 * id and stops at the first absent one with a NullPointerException naming it; otherwise it returns
 * the binding. The toolbar is kept as its own nested binding, so its inner views are reached
 * through the toolbar field rather than through fields here.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityJoinAsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final LinearLayout linSubmit;

  /**
   * Holds a ToolbarLayoutBinding built from the view with id toolbar, not that raw view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityJoinAsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtDescription, @NonNull EditText edtEmail,
      @NonNull EditText edtMobileNumber, @NonNull EditText edtName, @NonNull EditText edtSubject,
      @NonNull LinearLayout linSubmit, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.edtEmail = edtEmail;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.edtSubject = edtSubject;
    this.linSubmit = linSubmit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_join_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinAsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.lin_submit;
      LinearLayout linSubmit = ViewBindings.findChildViewById(rootView, id);
      if (linSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View so that the class of the toolbar's root is not fixed here; it is
      // wrapped in ToolbarLayoutBinding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all seven lookups succeed, so a missing id among the fields above is
      // reported before the toolbar is bound.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast to RelativeLayout comes after every lookup, so a root of another type that is
      // also missing a child reports the missing id first.
      return new ActivityJoinAsBinding((RelativeLayout) rootView, edtDescription, edtEmail,
          edtMobileNumber, edtName, edtSubject, linSubmit, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
