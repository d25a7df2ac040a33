/*
 * Binds the two ImageViews of the login layout resource to final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind finds each view by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnGoogle;

    @NonNull
    public final ImageView verifyWithMobile;

    /**
     * Only bind calls this private constructor, after both lookups have returned non-null views.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGoogle,
            @NonNull ImageView verifyWithMobile) {
        this.rootView = rootView;
        this.btnGoogle = btnGoogle;
        this.verifyWithMobile = verifyWithMobile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given it only shapes the root's layout params during inflation; attaching
     * goes through addView and needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.btnGoogle;
            ImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
            if (btnGoogle == null) {
                break missingId;
            }

            // Reached only if btnGoogle was found; if both views are absent the error names
            // btnGoogle.
            id = R.id.verify_with_mobile;
            ImageView verifyWithMobile = ViewBindings.findChildViewById(rootView, id);
            if (verifyWithMobile == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, btnGoogle, verifyWithMobile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
