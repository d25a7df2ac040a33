// Stand-in for the Google Mobile Ads SDK's ad request (AdMob); see MobileAds.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
