/*
 * Binds the raw_viewpager_custom_bg_adapter tree: a RelativeLayout root with an androidx
 * SearchView, a RecyclerView and a TextView. The inflate overloads create the tree and delegate to
 * bind. bind resolves the three children in order and builds the instance only when all are found.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class RawViewpagerCustomBgAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView vpimagesRecyclerview;

    @NonNull
    public final TextView vpnodataImage;

    private RawViewpagerCustomBgAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull SearchView searchView, @NonNull RecyclerView vpimagesRecyclerview,
            @NonNull TextView vpnodataImage) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.vpimagesRecyclerview = vpimagesRecyclerview;
        this.vpnodataImage = vpnodataImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawViewpagerCustomBgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawViewpagerCustomBgAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.raw_viewpager_custom_bg_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawViewpagerCustomBgAdapterBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that failed to resolve.
        int id;
        missingId: {
            // The view under this id must be the androidx.appcompat SearchView; a framework
            // android.widget.SearchView with the same id would fail the assignment with
            // ClassCastException.
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // These two ids also appear in RawViewpagerAdapterBinding; lookups search only below
            // rootView, so each binding finds the views in its own tree.
            id = R.id.vpimages_recyclerview;
            RecyclerView vpimagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (vpimagesRecyclerview == null) {
                break missingId;
            }

            id = R.id.vpnodata_image;
            TextView vpnodataImage = ViewBindings.findChildViewById(rootView, id);
            if (vpnodataImage == null) {
                break missingId;
            }

            return new RawViewpagerCustomBgAdapterBinding((RelativeLayout) rootView, searchView,
                    vpimagesRecyclerview, vpnodataImage);
        }
        // Reached only after a break, when id still holds the failing lookup's id; a missing
        // searchView gives "Missing required view with ID: <package>:id/searchView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
