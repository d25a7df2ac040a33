/*
 * Inflates the row_dashboard_template_thumb layout, or wraps one that is already inflated, and
 * exposes four child views as final fields beside the LinearLayout root. Both inflate overloads
 * end in bind, which looks the views up by id in a fixed order and builds the binding only once
 * all four are found, so callers get either a complete binding or an exception.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.CustomView.RoundedSquareImageView;
import com.brinelin.poster.R;

public final class RowDashboardTemplateThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedSquareImageView imgTemplateThumb;

  @NonNull
  public final RelativeLayout relTemplatePost;

  @NonNull
  public final TextView txtLoadMore;

  @NonNull
  public final TextView txtPlanType;

  private RowDashboardTemplateThumbBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedSquareImageView imgTemplateThumb, @NonNull RelativeLayout relTemplatePost,
      @NonNull TextView txtLoadMore, @NonNull TextView txtPlanType) {
    this.rootView = rootView;
    this.imgTemplateThumb = imgTemplateThumb;
    this.relTemplatePost = relTemplatePost;
    this.txtLoadMore = txtLoadMore;
    this.txtPlanType = txtPlanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashboardTemplateThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardTemplateThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which bind
    // needs; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.row_dashboard_template_thumb, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardTemplateThumbBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that after a break it still holds the id whose lookup
    // failed; e.g. if img_templateThumb is found but rel_TemplatePost is absent, the error names
    // rel_TemplatePost.
    missingId: {
      id = R.id.img_templateThumb;
      RoundedSquareImageView imgTemplateThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgTemplateThumb == null) {
        break missingId;
      }

      id = R.id.rel_TemplatePost;
      RelativeLayout relTemplatePost = ViewBindings.findChildViewById(rootView, id);
      if (relTemplatePost == null) {
        break missingId;
      }

      id = R.id.txtLoadMore;
      TextView txtLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMore == null) {
        break missingId;
      }

      id = R.id.txtPlanType;
      TextView txtPlanType = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RowDashboardTemplateThumbBinding((LinearLayout) rootView, imgTemplateThumb,
          relTemplatePost, txtLoadMore, txtPlanType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
