// Stand-in for AdLoadCallback of the Google Mobile Ads SDK (play-services-ads is not served), the
// base of the full-screen ad load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
