/*
 * Exposes typed views of the row_dashboard_data_categories layout: an ImageView, a RelativeLayout,
 * a RecyclerView and two TextViews under a LinearLayout root. Either inflate overload builds the
 * tree and passes it to bind. bind looks each child up by id, stops at the first one absent and
 * throws with its resource name. Otherwise it returns an instance whose fields are all set and
 * never change.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class RowDashboardDataCategoriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEffects;

    @NonNull
    public final RelativeLayout relBlankPost;

    @NonNull
    public final RecyclerView rvTemplateList;

    @NonNull
    public final TextView txtTemplateCatTitle;

    @NonNull
    public final TextView txtTemplateMore;

    /**
     * Two TextView parameters sit side by side, so the call in bind must keep txtTemplateCatTitle
     * before txtTemplateMore, or the fields would swap without any error.
     */
    private RowDashboardDataCategoriesBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgEffects, @NonNull RelativeLayout relBlankPost,
            @NonNull RecyclerView rvTemplateList, @NonNull TextView txtTemplateCatTitle,
            @NonNull TextView txtTemplateMore) {
        this.rootView = rootView;
        this.imgEffects = imgEffects;
        this.relBlankPost = relBlankPost;
        this.rvTemplateList = rvTemplateList;
        this.txtTemplateCatTitle = txtTemplateCatTitle;
        this.txtTemplateMore = txtTemplateMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowDashboardDataCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDashboardDataCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only; attaching happens below, so the return value is
        // this layout's root rather than parent.
        View root = inflater.inflate(R.layout.row_dashboard_data_categories, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowDashboardDataCategoriesBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that failed to resolve.
        int id;
        missingId: {
            // id is updated before every lookup, so a failure at txt_template_more, for example,
            // reports that id even though the four earlier lookups succeeded.
            id = R.id.img_effects;
            ImageView imgEffects = ViewBindings.findChildViewById(rootView, id);
            if (imgEffects == null) {
                break missingId;
            }

            id = R.id.rel_blankPost;
            RelativeLayout relBlankPost = ViewBindings.findChildViewById(rootView, id);
            if (relBlankPost == null) {
                break missingId;
            }

            id = R.id.rv_templateList;
            RecyclerView rvTemplateList = ViewBindings.findChildViewById(rootView, id);
            if (rvTemplateList == null) {
                break missingId;
            }

            id = R.id.txt_template_cat_Title;
            TextView txtTemplateCatTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTemplateCatTitle == null) {
                break missingId;
            }

            id = R.id.txt_template_more;
            TextView txtTemplateMore = ViewBindings.findChildViewById(rootView, id);
            if (txtTemplateMore == null) {
                break missingId;
            }

            // Casting rootView assumes the layout root is a LinearLayout; otherwise
            // ClassCastException is thrown here.
            return new RowDashboardDataCategoriesBinding((LinearLayout) rootView, imgEffects,
                    relBlankPost, rvTemplateList, txtTemplateCatTitle, txtTemplateMore);
        }
        // getResourceName throws Resources.NotFoundException if id does not belong to these
        // resources, which would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
