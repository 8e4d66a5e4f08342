package com.android.billingclient.api;

import app.ads.MixAdWaterfall;

/**
 * The app's own hand-off (not a Play Billing class; the files name it in this package): a
 * waterfall parks itself here before it starts ToponSplashAdShowActivity, which shows its splash
 * ad.
 */
public final class SplashAdHandoff {

    private static final SplashAdHandoff instance = new SplashAdHandoff();

    // the waterfall whose TopOn splash ad is to be shown
    public MixAdWaterfall waterfall;

    public static SplashAdHandoff getInstance() {
        return instance;
    }
}
