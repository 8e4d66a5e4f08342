// Stand-in for the Google Mobile Ads SDK's adapter start-up callback (not served): only the members
// this project calls.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();
}
