/*
 * Binds the fragment_about_us tree to a navbar ImageView and a WebView held in final fields.
 * inflate creates the tree and bind finds navbar, then webView. bind returns the binding only when
 * both are present and otherwise throws naming the missing one. getRoot returns the outer
 * LinearLayout that holds them.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navbar;

  @NonNull
  public final WebView webView;

  /**
   * Private and used only by bind after both lookups succeed, so navbar and webView are never
   * null.
   */
  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView navbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; the optional attach
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // navbar is checked first, so if both views are absent the message names navbar.
    missingId: {
      id = R.id.navbar;
      ImageView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentAboutUsBinding((LinearLayout) rootView, navbar, webView);
    }
    // For example, a tree with navbar but no webView leaves id at webView, so the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
