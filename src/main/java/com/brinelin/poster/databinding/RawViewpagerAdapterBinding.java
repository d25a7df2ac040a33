/*
 * Gives typed access to the raw_viewpager_adapter tree: a RelativeLayout root holding a
 * RecyclerView and a TextView. inflate builds the tree, optionally adds it to a parent, and passes
 * it to bind. bind resolves both children in order and throws naming the first one missing.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class RawViewpagerAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView vpimagesRecyclerview;

    @NonNull
    public final TextView vpnodataImage;

    private RawViewpagerAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView vpimagesRecyclerview, @NonNull TextView vpnodataImage) {
        this.rootView = rootView;
        this.vpimagesRecyclerview = vpimagesRecyclerview;
        this.vpnodataImage = vpnodataImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawViewpagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawViewpagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent; parent
        // only supplies layout params before the optional addView, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.raw_viewpager_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawViewpagerAdapterBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that failed to resolve.
        int id;
        missingId: {
            id = R.id.vpimages_recyclerview;
            // Lookups run in this order, so if both children are missing the message names
            // vpimages_recyclerview, not vpnodata_image.
            RecyclerView vpimagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (vpimagesRecyclerview == null) {
                break missingId;
            }

            id = R.id.vpnodata_image;
            TextView vpnodataImage = ViewBindings.findChildViewById(rootView, id);
            if (vpnodataImage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type throws ClassCastException, but
            // only after both child lookups succeeded.
            return new RawViewpagerAdapterBinding((RelativeLayout) rootView, vpimagesRecyclerview,
                    vpnodataImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
