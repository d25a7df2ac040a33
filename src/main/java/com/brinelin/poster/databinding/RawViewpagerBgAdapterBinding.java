/*
 * Collects typed references to the raw_viewpager_bg_adapter tree: a LinearLayout root, five
 * ImageViews, two nested LinearLayouts and a RecyclerView. Inflation and binding are separate, so
 * bind can also wrap a tree that was inflated elsewhere. bind checks all eight ids in a fixed
 * order and creates the instance only when every one resolves, so each public field is non-null
 * for the object's lifetime. Otherwise it throws, naming the first missing id.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class RawViewpagerBgAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAlbum;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final ImageView imgCustom;

    @NonNull
    public final ImageView imgGallery;

    @NonNull
    public final ImageView imgTransperent;

    @NonNull
    public final LinearLayout linBackground;

    @NonNull
    public final LinearLayout linOtherTool;

    @NonNull
    public final RecyclerView recyclerviewColors;

    /**
     * Parameter order must match the argument order in bind; five parameters share the ImageView
     * type, so a swap would compile but cross the fields.
     */
    private RawViewpagerBgAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAlbum, @NonNull ImageView imgCamera, @NonNull ImageView imgCustom,
            @NonNull ImageView imgGallery, @NonNull ImageView imgTransperent,
            @NonNull LinearLayout linBackground, @NonNull LinearLayout linOtherTool,
            @NonNull RecyclerView recyclerviewColors) {
        this.rootView = rootView;
        this.imgAlbum = imgAlbum;
        this.imgCamera = imgCamera;
        this.imgCustom = imgCustom;
        this.imgGallery = imgGallery;
        this.imgTransperent = imgTransperent;
        this.linBackground = linBackground;
        this.linOtherTool = linOtherTool;
        this.recyclerviewColors = recyclerviewColors;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawViewpagerBgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are derived from one and the caller
        // attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawViewpagerBgAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.raw_viewpager_bg_adapter, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawViewpagerBgAdapterBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that failed to resolve.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null; with img_camera and
            // lin_background both absent, the break happens at img_camera and the message names
            // only that id.
            id = R.id.img_album;
            ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
            if (imgAlbum == null) {
                break missingId;
            }

            id = R.id.img_camera;
            ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.img_custom;
            ImageView imgCustom = ViewBindings.findChildViewById(rootView, id);
            if (imgCustom == null) {
                break missingId;
            }

            id = R.id.img_gallery;
            ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
            if (imgGallery == null) {
                break missingId;
            }

            id = R.id.img_transperent;
            ImageView imgTransperent = ViewBindings.findChildViewById(rootView, id);
            if (imgTransperent == null) {
                break missingId;
            }

            id = R.id.lin_background;
            LinearLayout linBackground = ViewBindings.findChildViewById(rootView, id);
            if (linBackground == null) {
                break missingId;
            }

            id = R.id.lin_otherTool;
            LinearLayout linOtherTool = ViewBindings.findChildViewById(rootView, id);
            if (linOtherTool == null) {
                break missingId;
            }

            id = R.id.recyclerview_colors;
            // Assigning to a RecyclerView variable checks the found view's class, so a different
            // widget under recyclerview_colors throws ClassCastException rather than reaching the
            // constructor.
            RecyclerView recyclerviewColors = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewColors == null) {
                break missingId;
            }

            return new RawViewpagerBgAdapterBinding((LinearLayout) rootView, imgAlbum, imgCamera,
                    imgCustom, imgGallery, imgTransperent, linBackground, linOtherTool,
                    recyclerviewColors);
        }
        // The String shares its name with the block label, which is legal because Java keeps
        // labels in a separate namespace; it holds a resource name such as <package>:id/img_album.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
