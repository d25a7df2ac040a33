/*
 * Binds the back image, mobile number field and sendOtp layout of the mobile verification layout
 * resource to final fields. Inflation hands the root to bind, which looks up the three views in
 * that order. bind either returns a complete binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityMobileVerificationBinding implements ViewBinding {
    /**
     * Held as a LinearLayout because bind casts the root to that type; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText mobileNoEdittext;

    /**
     * If the view under R.id.send_otp is not a LinearLayout, the typed assignment in bind throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout sendOtp;

    /**
     * Private, so the only instances are those bind builds once all three views are present.
     */
    private ActivityMobileVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull EditText mobileNoEdittext, @NonNull LinearLayout sendOtp) {
        this.rootView = rootView;
        this.back = back;
        this.mobileNoEdittext = mobileNoEdittext;
        this.sendOtp = sendOtp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, attaches with addView only when asked, and
        // binds afterwards; a missing view therefore throws after the root may already sit in
        // parent.
        View root = inflater.inflate(R.layout.activity_mobile_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMobileVerificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.mobile_no_edittext;
            EditText mobileNoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (mobileNoEdittext == null) {
                break missingId;
            }

            id = R.id.send_otp;
            LinearLayout sendOtp = ViewBindings.findChildViewById(rootView, id);
            if (sendOtp == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; this cast runs only after all three lookups
            // succeed.
            return new ActivityMobileVerificationBinding((LinearLayout) rootView, back, mobileNoEdittext,
                sendOtp);
        }
        // id still holds the lookup that failed: R.id.mobile_no_edittext when back exists but that
        // field does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
