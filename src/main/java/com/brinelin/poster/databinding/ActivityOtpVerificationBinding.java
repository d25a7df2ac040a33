/*
 * Binds the eight views of the OTP verification layout resource to final fields, including an
 * OtpTextView from an external library. The inflate overloads turn the layout into a tree and pass
 * its root to bind. bind finds each view by id in a fixed order and builds the instance only when
 * all of them are present. Any absent view stops binding with a NullPointerException that names
 * its resource id.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityOtpVerificationBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout, matching the cast in bind; exposed only by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView codeSendTo;

    @NonNull
    public final LinearLayout llResend;

    @NonNull
    public final LinearLayout llResendTimer;

    @NonNull
    public final TextView otpTimer;

    /**
     * Its class comes from a library outside the platform; if the view under R.id.otp_view is of
     * another class, the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final TextView resendOtp;

    @NonNull
    public final LinearLayout submit;

    /**
     * Private, so every instance has passed bind's eight null checks before its fields are set.
     */
    private ActivityOtpVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView codeSendTo, @NonNull LinearLayout llResend, @NonNull LinearLayout llResendTimer,
            @NonNull TextView otpTimer, @NonNull OtpTextView otpView, @NonNull TextView resendOtp,
            @NonNull LinearLayout submit) {
        this.rootView = rootView;
        this.back = back;
        this.codeSendTo = codeSendTo;
        this.llResend = llResend;
        this.llResendTimer = llResendTimer;
        this.otpTimer = otpTimer;
        this.otpView = otpView;
        this.resendOtp = resendOtp;
        this.submit = submit;
    }

    /**
     * Returns the root that bind received, so the binding and the caller share one view tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root stays detached and its XML layout_ attributes are not turned into
     * layout params.
     */
    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the root is added to it with
     * addView.
     */
    @NonNull
    public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here; attaching is left to the explicit
        // addView below so it happens exactly once.
        View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // shared error code after it.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.code_send_to;
            TextView codeSendTo = ViewBindings.findChildViewById(rootView, id);
            if (codeSendTo == null) {
                break missingId;
            }

            id = R.id.llResend;
            LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
            if (llResend == null) {
                break missingId;
            }

            id = R.id.llResendTimer;
            LinearLayout llResendTimer = ViewBindings.findChildViewById(rootView, id);
            if (llResendTimer == null) {
                break missingId;
            }

            id = R.id.otpTimer;
            TextView otpTimer = ViewBindings.findChildViewById(rootView, id);
            if (otpTimer == null) {
                break missingId;
            }

            // A missing otp_view is reported only if the five earlier lookups succeeded; otherwise
            // an earlier id is named, since id is reassigned only after each successful step.
            id = R.id.otp_view;
            OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.resend_otp;
            TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
            if (resendOtp == null) {
                break missingId;
            }

            id = R.id.submit;
            LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed, so a root of another type
            // with every id present fails here with ClassCastException.
            return new ActivityOtpVerificationBinding((LinearLayout) rootView, back, codeSendTo, llResend,
                llResendTimer, otpTimer, otpView, resendOtp, submit);
        }
        // getResourceName gives a readable name such as one ending in id/otp_view; an id unknown
        // to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
