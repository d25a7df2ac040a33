/*
 * Holds typed references to the root LinearLayout and twelve child views of the popup_save_format
 * layout, so callers reach them without their own id lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves every child by id in a fixed order. It either
 * returns a fully populated instance or throws on the first id it cannot find. Fields never change
 * after construction, and they stay non-null because the private constructor is called only after
 * every lookup has succeeded.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class PopupSaveFormatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView download;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgPopup;

    @NonNull
    public final LinearLayout jpeg;

    @NonNull
    public final ImageView linReedit;

    @NonNull
    public final LinearLayout pdf;

    @NonNull
    public final LinearLayout png;

    @NonNull
    public final ImageView radioJpeg;

    @NonNull
    public final ImageView radioPdf;

    @NonNull
    public final ImageView radioPng;

    @NonNull
    public final LinearLayout type;

    /**
     * Private, so bind is the sole way to get an instance, which is what guarantees that every
     * field refers to a view that was actually found.
     */
    private PopupSaveFormatBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull ImageView download, @NonNull ImageView imgDelete, @NonNull ImageView imgPopup,
            @NonNull LinearLayout jpeg, @NonNull ImageView linReedit, @NonNull LinearLayout pdf,
            @NonNull LinearLayout png, @NonNull ImageView radioJpeg, @NonNull ImageView radioPdf,
            @NonNull ImageView radioPng, @NonNull LinearLayout type) {
        this.rootView = rootView;
        this.close = close;
        this.download = download;
        this.imgDelete = imgDelete;
        this.imgPopup = imgPopup;
        this.jpeg = jpeg;
        this.linReedit = linReedit;
        this.pdf = pdf;
        this.png = png;
        this.radioJpeg = radioJpeg;
        this.radioPdf = radioPdf;
        this.radioPng = radioPng;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one and nothing is attached;
     * the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static PopupSaveFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSaveFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent, which is what bind needs. A non-null parent still lets the inflater derive
        // the root's layout params.
        View root = inflater.inflate(R.layout.popup_save_format, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException at addView,
        // so callers must pass a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSaveFormatBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that failed to resolve.
        int id;
        missingId: {
            // id is stored before each lookup, so after a break it names exactly the view that was
            // missing, and checking stops at the first failure. A view with the right id but
            // another class fails the assignment with ClassCastException, because the generic
            // result is cast here.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.download;
            ImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_popup;
            ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
            if (imgPopup == null) {
                break missingId;
            }

            id = R.id.jpeg;
            LinearLayout jpeg = ViewBindings.findChildViewById(rootView, id);
            if (jpeg == null) {
                break missingId;
            }

            id = R.id.lin_reedit;
            ImageView linReedit = ViewBindings.findChildViewById(rootView, id);
            if (linReedit == null) {
                break missingId;
            }

            id = R.id.pdf;
            LinearLayout pdf = ViewBindings.findChildViewById(rootView, id);
            if (pdf == null) {
                break missingId;
            }

            id = R.id.png;
            LinearLayout png = ViewBindings.findChildViewById(rootView, id);
            if (png == null) {
                break missingId;
            }

            id = R.id.radio_jpeg;
            ImageView radioJpeg = ViewBindings.findChildViewById(rootView, id);
            if (radioJpeg == null) {
                break missingId;
            }

            id = R.id.radio_pdf;
            ImageView radioPdf = ViewBindings.findChildViewById(rootView, id);
            if (radioPdf == null) {
                break missingId;
            }

            id = R.id.radio_png;
            ImageView radioPng = ViewBindings.findChildViewById(rootView, id);
            if (radioPng == null) {
                break missingId;
            }

            id = R.id.type;
            LinearLayout type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all children were found.
            return new PopupSaveFormatBinding((LinearLayout) rootView, close, download, imgDelete,
                    imgPopup, jpeg, linReedit, pdf, png, radioJpeg, radioPdf, radioPng, type);
        }
        // Reached only through a break. A layout that has close but lacks download yields "Missing
        // required view with ID: <package>:id/download".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
