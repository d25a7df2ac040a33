/*
 * Inflates or wraps the fragment_remove_bg layout and holds its seven required child views and its
 * LinearLayout root in final fields. Both inflate overloads inflate the layout and pass it to
 * bind, which may also be called on a view that is already inflated. bind looks up the children in
 * a fixed order and throws a NullPointerException with the resource name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brinelin.poster.R;

public final class FragmentRemoveBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final ImageView navbar;

  @NonNull
  public final RecyclerView recyclerviewRemovebg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtCreditLimit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private FragmentRemoveBgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull LinearLayout llBuyNow,
      @NonNull ImageView navbar, @NonNull RecyclerView recyclerviewRemovebg,
      @NonNull TextView text, @NonNull TextView txtCreditLimit, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.llBuyNow = llBuyNow;
    this.navbar = navbar;
    this.recyclerviewRemovebg = recyclerviewRemovebg;
    this.text = text;
    this.txtCreditLimit = txtCreditLimit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_remove_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveBgBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the missing view; if
    // SliderDots, llBuyNow and navbar are found but recyclerview_removebg is not, the message
    // names recyclerview_removebg.
    missingId: {
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.llBuyNow;
      LinearLayout llBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.navbar;
      ImageView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_removebg;
      // The lookup returns the view typed as RecyclerView, so a layout element of another type
      // throws ClassCastException here instead of yielding null.
      RecyclerView recyclerviewRemovebg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRemovebg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentRemoveBgBinding((LinearLayout) rootView, SliderDots, llBuyNow, navbar,
          recyclerviewRemovebg, text, txtCreditLimit, viewPager);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
