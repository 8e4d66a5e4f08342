// Stand-in for AdFormat of the Google Mobile Ads SDK (play-services-ads is not served): the formats
// that query info is asked for.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    UNKNOWN
}
