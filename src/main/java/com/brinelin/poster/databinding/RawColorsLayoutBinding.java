/*
 * Binds the raw_colors_layout tree. The inflate overloads create it, and bind looks up its single
 * required child, an ImageView. bind returns an instance holding that child and the LinearLayout
 * root, or throws when the child is absent.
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

public final class RawColorsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgColors;

    private RawColorsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColors) {
        this.rootView = rootView;
        this.imgColors = imgColors;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawColorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawColorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.raw_colors_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawColorsLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that failed to resolve.
        int id;
        missingId: {
            // Setting id first lets the error below name this id if the lookup returns null; a
            // view with this id that is not an ImageView throws ClassCastException instead.
            id = R.id.img_colors;
            ImageView imgColors = ViewBindings.findChildViewById(rootView, id);
            if (imgColors == null) {
                break missingId;
            }

            return new RawColorsLayoutBinding((LinearLayout) rootView, imgColors);
        }
        // With a single lookup, id here is always R.id.img_colors, so the message reads "Missing
        // required view with ID: <package>:id/img_colors".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
