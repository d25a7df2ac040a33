/*
 * Wraps a layout with no bound child views, so the binding holds only its RelativeLayout root.
 * Either inflate method builds the tree and passes the root to bind, which checks it for null and
 * casts it.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinelin.poster.R;

public final class LayoutPlanCrossBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutPlanCrossBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanCrossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanCrossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_plan_cross, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanCrossBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, a null root is the only failure reported here, and the
        // message is just the parameter name. A root that is not a RelativeLayout throws
        // ClassCastException instead.
        if (rootView != null) {
            return new LayoutPlanCrossBinding((RelativeLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
