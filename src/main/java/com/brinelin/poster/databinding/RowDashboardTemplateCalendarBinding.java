/*
 * Binds the row_dashboard_template_calendar tree: a LinearLayout root holding a
 * RoundedSquareImageView, a RelativeLayout and two TextViews. inflate creates the tree and hands
 * it to bind. bind resolves the four children in a fixed order and returns a holder whose fields
 * never change, or throws naming the first child it could not find.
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

public final class RowDashboardTemplateCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedSquareImageView imgTemplateThumb;

    @NonNull
    public final RelativeLayout relTemplatePost;

    @NonNull
    public final TextView txtCategoryName;

    @NonNull
    public final TextView txtPlanType;

    /**
     * The two TextView parameters must stay in the order bind passes them, txtCategoryName before
     * txtPlanType, or the fields would swap without a compile error.
     */
    private RowDashboardTemplateCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedSquareImageView imgTemplateThumb, @NonNull RelativeLayout relTemplatePost,
            @NonNull TextView txtCategoryName, @NonNull TextView txtPlanType) {
        this.rootView = rootView;
        this.imgTemplateThumb = imgTemplateThumb;
        this.relTemplatePost = relTemplatePost;
        this.txtCategoryName = txtCategoryName;
        this.txtPlanType = txtPlanType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowDashboardTemplateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDashboardTemplateCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout's root for bind; parent, if given, only
        // supplies layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_dashboard_template_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowDashboardTemplateCalendarBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that failed to resolve.
        int id;
        missingId: {
            // The found view must be a RoundedSquareImageView; a plain ImageView under
            // img_templateThumb is found but fails the assignment with ClassCastException before
            // the null check.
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

            id = R.id.txt_category_name;
            TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryName == null) {
                break missingId;
            }

            // If both txt_category_name and txtPlanType are missing, only txt_category_name is
            // reported, since it is checked first.
            id = R.id.txtPlanType;
            TextView txtPlanType = ViewBindings.findChildViewById(rootView, id);
            if (txtPlanType == null) {
                break missingId;
            }

            return new RowDashboardTemplateCalendarBinding((LinearLayout) rootView,
                    imgTemplateThumb, relTemplatePost, txtCategoryName, txtPlanType);
        }
        // Reached only through a break; a missing txtPlanType yields "Missing required view with
        // ID: <package>:id/txtPlanType".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
