/*
 * Binds a layout whose LinearLayout root holds two required views, an ImageView and a
 * RelativeLayout, and exposes them as final fields. Either inflate method builds the tree and
 * passes its root to bind. bind finds each child by ID and builds the binding only when both
 * exist, otherwise it throws, naming the missing ID.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class LayoutPlanFreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivSelectFree;
    @NonNull
    public final RelativeLayout rlFreePlan;

    private LayoutPlanFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectFree,
            @NonNull RelativeLayout rlFreePlan) {
        this.rootView = rootView;
        this.ivSelectFree = ivSelectFree;
        this.rlFreePlan = rlFreePlan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_plan_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanFreeBinding bind(@NonNull View rootView) {
        // id is set before each lookup. If ivSelectFree is found but rlFreePlan is missing, the
        // message names rlFreePlan, not ivSelectFree.
        int id = R.id.ivSelectFree;
        ImageView ivSelectFree = ViewBindings.findChildViewById(rootView, R.id.ivSelectFree);
        if (ivSelectFree != null) {
            id = R.id.rlFreePlan;
            RelativeLayout rlFreePlan = ViewBindings.findChildViewById(rootView, R.id.rlFreePlan);
            if (rlFreePlan != null) {
                // The root is cast to LinearLayout only after both children are found. A root of
                // another type then throws ClassCastException rather than the missing-ID error.
                return new LayoutPlanFreeBinding((LinearLayout) rootView, ivSelectFree, rlFreePlan);
            }
        }
        // Example: with ivSelectFree absent, rlFreePlan is never looked up, and the message ends
        // with id/ivSelectFree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
