// Stand-in for the Google Mobile Ads SDK's mediation interstitial ad (not served): only the members
// this project calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
