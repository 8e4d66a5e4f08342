// Stand-in for MobileAds of the Google Mobile Ads SDK (play-services-ads is not served). Starting
// the SDK only records the settings; no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("MobileAds", "initialize (stand-in, no ad server)");
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
