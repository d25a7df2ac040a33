/*
 * Inflates or wraps the fragment_myaccount layout and exposes its sixteen required child views,
 * plus a LinearLayout root, through final fields. Callers get an instance only through bind,
 * either directly on an existing view or through the inflate overloads, which inflate the layout
 * and then pass the result to bind. bind checks the children one at a time, in the order the
 * fields are declared, and stops at the first missing one with a NullPointerException that carries
 * that view's resource name.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class FragmentMyaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final ImageView imgContentCreator;

  @NonNull
  public final ImageView imgSalesPartner;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final ImageView navbar;

  @NonNull
  public final TextView phno;

  @NonNull
  public final TextView phnoTitle;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final LinearLayout updateBrandKit;

  @NonNull
  public final TextView username;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private FragmentMyaccountBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull TextView cityTitle, @NonNull LinearLayout deleteAccount, @NonNull TextView email,
      @NonNull LinearLayout feedback, @NonNull LinearLayout help,
      @NonNull ImageView imgContentCreator, @NonNull ImageView imgSalesPartner,
      @NonNull LinearLayout logout, @NonNull ImageView navbar, @NonNull TextView phno,
      @NonNull TextView phnoTitle, @NonNull LinearLayout share, @NonNull LinearLayout update,
      @NonNull LinearLayout updateBrandKit, @NonNull TextView username) {
    this.rootView = rootView;
    this.city = city;
    this.cityTitle = cityTitle;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.feedback = feedback;
    this.help = help;
    this.imgContentCreator = imgContentCreator;
    this.imgSalesPartner = imgSalesPartner;
    this.logout = logout;
    this.navbar = navbar;
    this.phno = phno;
    this.phnoTitle = phnoTitle;
    this.share = share;
    this.update = update;
    this.updateBrandKit = updateBrandKit;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards lets parent set layout
    // params even when the caller does not attach; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_myaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyaccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id still
    // names that view; if city and city_title are found but deleteAccount is not, id holds
    // R.id.deleteAccount.
    missingId: {
      id = R.id.city;
      // findChildViewById returns the view typed as the declared variable, so a layout element of
      // another type makes this assignment throw ClassCastException instead of returning null.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as city_title, are held in camelCase fields such as
      // cityTitle, while the R.id constant keeps the underscore form.
      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      LinearLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.img_content_creator;
      ImageView imgContentCreator = ViewBindings.findChildViewById(rootView, id);
      if (imgContentCreator == null) {
        break missingId;
      }

      id = R.id.img_sales_partner;
      ImageView imgSalesPartner = ViewBindings.findChildViewById(rootView, id);
      if (imgSalesPartner == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.navbar;
      ImageView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.phno;
      TextView phno = ViewBindings.findChildViewById(rootView, id);
      if (phno == null) {
        break missingId;
      }

      id = R.id.phno_title;
      TextView phnoTitle = ViewBindings.findChildViewById(rootView, id);
      if (phnoTitle == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateBrandKit;
      LinearLayout updateBrandKit = ViewBindings.findChildViewById(rootView, id);
      if (updateBrandKit == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed; the cast requires the layout's
      // root to be a LinearLayout.
      return new FragmentMyaccountBinding((LinearLayout) rootView, city, cityTitle, deleteAccount,
          email, feedback, help, imgContentCreator, imgSalesPartner, logout, navbar, phno,
          phnoTitle, share, update, updateBrandKit, username);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
