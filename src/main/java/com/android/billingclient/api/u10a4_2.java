package com.android.billingclient.api;

import app.ads.MixAdWaterfall;

/**
 * The app's own hand-off (not a Play Billing class; the files name it in this package): a
 * waterfall parks itself here before it starts ToponSplashAdShowActivity, which shows its splash
 * ad.
 */
public final class u10a4_2 {

    private static final u10a4_2 instance = new u10a4_2();

    // the waterfall whose TopOn splash ad is to be shown
    public MixAdWaterfall ર;

    public static u10a4_2 Ԫ() {
        return instance;
    }
}
