/*
 * Holds typed references to every required view of the update-profile form: a back image, a
 * country code picker, country and state spinners, a save container and text fields for first and
 * last name, email, city and mobile number. inflate loads the layout and passes its root to bind.
 * bind resolves each ID in turn and either returns a fully populated holder or throws, naming the
 * first view it could not find. The holder keeps no other state, and getRoot returns the
 * LinearLayout that callers show.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText cityEdittext;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final EditText firstNameEdittext;

  @NonNull
  public final EditText lastNameEdittext;

  @NonNull
  public final EditText mobileNoEdittext;

  /**
   * Typed as a LinearLayout, so the layout's save element must be one, or the typed lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout save;

  @NonNull
  public final Spinner stateSpinner;

  /**
   * Reachable only from bind, after all ten child views have been found non-null.
   */
  private ActivityUpdateProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CountryCodePicker ccp, @NonNull EditText cityEdittext,
      @NonNull Spinner countrySpinner, @NonNull EditText emailEdittext,
      @NonNull EditText firstNameEdittext, @NonNull EditText lastNameEdittext,
      @NonNull EditText mobileNoEdittext, @NonNull LinearLayout save,
      @NonNull Spinner stateSpinner) {
    this.rootView = rootView;
    this.back = back;
    this.ccp = ccp;
    this.cityEdittext = cityEdittext;
    this.countrySpinner = countrySpinner;
    this.emailEdittext = emailEdittext;
    this.firstNameEdittext = firstNameEdittext;
    this.lastNameEdittext = lastNameEdittext;
    this.mobileNoEdittext = mobileNoEdittext;
    this.save = save;
    this.stateSpinner = stateSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed so that the inflater returns the layout root itself. Attaching is
    // done separately through addView, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any break skips the return and drops to the error path, with id still
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ccp;
      // findChildViewById's result takes the type of the variable it is assigned to, so a view
      // with this ID of another class fails with ClassCastException instead of returning null.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.city_edittext;
      EditText cityEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cityEdittext == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.first_name_edittext;
      EditText firstNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdittext == null) {
        break missingId;
      }

      id = R.id.last_name_edittext;
      EditText lastNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdittext == null) {
        break missingId;
      }

      id = R.id.mobile_no_edittext;
      EditText mobileNoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEdittext == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one. The arguments
      // follow the constructor's parameter order exactly.
      return new ActivityUpdateProfileBinding((LinearLayout) rootView, back, ccp, cityEdittext,
          countrySpinner, emailEdittext, firstNameEdittext, lastNameEdittext, mobileNoEdittext,
          save, stateSpinner);
    }
    // Reached only through a break. The resource name, such as one ending in id/stateSpinner,
    // tells which required view the inflated tree lacks, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
