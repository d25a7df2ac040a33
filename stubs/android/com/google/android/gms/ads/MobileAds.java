// Stand-in for the Google Mobile Ads SDK (AdMob): no ad service can be had here, so no ad is ever
// served; initialize reports completion on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {
                }));
    }

    /** No ad is served, so the settings change nothing. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
