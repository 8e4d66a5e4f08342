// Stand-in for the Google Mobile Ads SDK's mediation interstitial ad callback (not served): only
// the members this project calls.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback {
}
