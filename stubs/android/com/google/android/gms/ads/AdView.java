// Stand-in for the Google Mobile Ads SDK's banner (AdMob): an empty FrameLayout, since no ad
// service can be had here and so no ad ever loads into it; see MobileAds.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing answers the request, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
