// Stand-in for the Google Mobile Ads SDK's start-up status (AdMob); see MobileAds.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
