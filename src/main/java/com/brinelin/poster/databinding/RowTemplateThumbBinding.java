/*
 * Binds the row_template_thumb layout, holding a rounded thumbnail image, a RelativeLayout
 * container and a plan-type TextView as final fields beside the LinearLayout root. It matches
 * RowDashboardTemplateThumbBinding without txtLoadMore, so this layout needs no txtLoadMore view.
 * Both inflate paths finish in bind, which throws on the first id it cannot resolve.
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

public final class RowTemplateThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedSquareImageView imgTemplateThumb;

  @NonNull
  public final RelativeLayout relTemplatePost;

  @NonNull
  public final TextView txtPlanType;

  private RowTemplateThumbBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedSquareImageView imgTemplateThumb, @NonNull RelativeLayout relTemplatePost,
      @NonNull TextView txtPlanType) {
    this.rootView = rootView;
    this.imgTemplateThumb = imgTemplateThumb;
    this.relTemplatePost = relTemplatePost;
    this.txtPlanType = txtPlanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTemplateThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTemplateThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row rather than parent, which bind relies on;
    // the caller's flag is then applied with addView.
    View root = inflater.inflate(R.layout.row_template_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTemplateThumbBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both img_templateThumb and txtPlanType
    // were absent, only img_templateThumb is named.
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

      id = R.id.txtPlanType;
      TextView txtPlanType = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanType == null) {
        break missingId;
      }

      return new RowTemplateThumbBinding((LinearLayout) rootView, imgTemplateThumb, relTemplatePost,
          txtPlanType);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
