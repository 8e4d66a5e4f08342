package com.android.billingclient.api;

/**
 * The app's own ad listener (not a Play Billing class; the files name it in this package). Ad
 * loaders and the waterfall report each ad's events here; listeners override only the events
 * they need, the others do nothing.
 */
public abstract class AdEventListener {

    // ad loaded; the ad object (or its view)
    public void onAdLoaded(Object ad) {
    }

    // ad closed or dismissed
    public void onAdClosed() {
    }

    // ad shown (impression)
    public void onAdImpression() {
    }

    // load failed with the network's error code
    public void onAdLoadFailed(int code) {
    }

    // ad clicked
    public void onAdClicked() {
    }

    // show failed or ad not shown
    public void onAdShowFailed(Object error) {
    }

    // reward earned
    public void onRewarded() {
    }

    // paid event: revenue in micros
    public void onPaidEvent(String source, String network, double revenueMicros, String currency, int precision, String adType, String sdkVersion) {
    }
}
