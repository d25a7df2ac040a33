// Stand-in for Razorpay Checkout: no payment service can be had here, so every payment stays
// unpaid. open() answers on the main thread through the activity's
// PaymentResultWithDataListener.onPaymentError with a failure whose data has "source" "gateway"
// (not "customer": nobody cancelled). Nothing here reports a payment.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Checkout {
    private static final int PAYMENT_UNAVAILABLE = 1;
    private static final String DESCRIPTION = "No payment service is available";

    /** No checkout page is shown, so the key is not used. */
    public void setKeyID(String keyId) {
    }

    /** No checkout page is shown, so the image is not used. */
    public void setImage(int image) {
    }

    public void open(Activity activity, JSONObject options) {
        String orderId = options.optString("order_id", null);
        JSONObject data = new JSONObject();
        try {
            data.put("code", "PAYMENT_UNAVAILABLE").put("description", DESCRIPTION)
                    .put("source", "gateway").put("metadata", new JSONObject().put("order_id", orderId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PaymentData paymentData = new PaymentData(null, orderId, null, data);
        if (activity instanceof PaymentResultWithDataListener) {
            PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onPaymentError(PAYMENT_UNAVAILABLE, DESCRIPTION, paymentData));
        }
    }
}
