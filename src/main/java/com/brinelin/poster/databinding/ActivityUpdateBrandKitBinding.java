/*
 * Binds the update-brand-kit layout to typed, non-null references. inflate loads the layout and
 * hands its root to bind, which looks up each required child by ID and then either builds the
 * holder or throws. Callers use the public final fields to reach the back image, the logo images
 * and the email, mobile and website text fields, and getRoot to get the LinearLayout to display.
 * Every reference is fixed at construction, so a holder stays tied to the one view tree it was
 * bound against.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityUpdateBrandKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final ImageView imgAddLogo;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNumber;

  @NonNull
  public final ImageView imgWebsite;

  @NonNull
  public final EditText mobileNoEdittext;

  @NonNull
  public final EditText websiteEdittext;

  /**
   * Private, so bind is the only way to build a holder, and every argument has already been
   * checked for null before it arrives here.
   */
  private ActivityUpdateBrandKitBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText emailEdittext, @NonNull ImageView imgAddLogo, @NonNull ImageView imgEmail,
      @NonNull ImageView imgLogo, @NonNull ImageView imgNumber, @NonNull ImageView imgWebsite,
      @NonNull EditText mobileNoEdittext, @NonNull EditText websiteEdittext) {
    this.rootView = rootView;
    this.back = back;
    this.emailEdittext = emailEdittext;
    this.imgAddLogo = imgAddLogo;
    this.imgEmail = imgEmail;
    this.imgLogo = imgLogo;
    this.imgNumber = imgNumber;
    this.imgWebsite = imgWebsite;
    this.mobileNoEdittext = mobileNoEdittext;
    this.websiteEdittext = websiteEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBrandKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBrandKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching happens by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_update_brand_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBrandKitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null the break leaves id
    // naming exactly that view. Lookups run in field order, and only the first absent view is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.imgAddLogo;
      ImageView imgAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAddLogo == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgNumber;
      ImageView imgNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber == null) {
        break missingId;
      }

      id = R.id.imgWebsite;
      ImageView imgWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imgWebsite == null) {
        break missingId;
      }

      id = R.id.mobile_no_edittext;
      EditText mobileNoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEdittext == null) {
        break missingId;
      }

      id = R.id.website_edittext;
      EditText websiteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (websiteEdittext == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityUpdateBrandKitBinding((LinearLayout) rootView, back, emailEdittext,
          imgAddLogo, imgEmail, imgLogo, imgNumber, imgWebsite, mobileNoEdittext, websiteEdittext);
    }
    // getResourceName turns the int ID into its package:type/entry form, so a missing email field
    // gives a message ending in id/email_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
