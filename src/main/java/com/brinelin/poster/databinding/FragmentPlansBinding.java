/*
 * Inflates or wraps the fragment_plans layout and holds its eight required child views and its
 * LinearLayout root in final fields. The inflate overloads build the view tree and then hand it to
 * bind, which can also be called directly on a view already inflated from this layout. bind
 * resolves each child in a fixed order and, at the first absent one, throws a NullPointerException
 * naming that view's resource.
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

public final class FragmentPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView navbar;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvValidDateLabel;

  @NonNull
  public final TextView tvValidityDate;

  @NonNull
  public final TextView tvValidityDays;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtTermsOfUse;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private FragmentPlansBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull ImageView navbar, @NonNull TextView tvCurrentPlan,
      @NonNull TextView tvValidDateLabel, @NonNull TextView tvValidityDate,
      @NonNull TextView tvValidityDays, @NonNull TextView txtPrivacy,
      @NonNull TextView txtTermsOfUse) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.navbar = navbar;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvValidDateLabel = tvValidDateLabel;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDays = tvValidityDays;
    this.txtPrivacy = txtPrivacy;
    this.txtTermsOfUse = txtTermsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, and attachment happens only through addView below;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before searching means a break carries the ID of the missing view; if
    // btnContinue and navbar are found but tvCurrentPlan is not, the message names tvCurrentPlan.
    missingId: {
      id = R.id.btnContinue;
      // btnContinue is typed as TextView, so the layout element with this ID must be a TextView or
      // a subclass, or this assignment throws ClassCastException.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.navbar;
      ImageView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tvValidDateLabel;
      TextView tvValidDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDateLabel == null) {
        break missingId;
      }

      id = R.id.tvValidityDate;
      TextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      id = R.id.tvValidityDays;
      TextView tvValidityDays = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDays == null) {
        break missingId;
      }

      // txt_privacy and txt_terms_of_use keep underscores in their R.id names but are held in the
      // camelCase fields txtPrivacy and txtTermsOfUse.
      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_terms_of_use;
      TextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it runs only after all eight
      // lookups pass.
      return new FragmentPlansBinding((LinearLayout) rootView, btnContinue, navbar, tvCurrentPlan,
          tvValidDateLabel, tvValidityDate, tvValidityDays, txtPrivacy, txtTermsOfUse);
    }
    // Reached only through a break; getResourceName converts the numeric ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
