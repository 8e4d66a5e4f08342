// Stand-in for MaxNativeAd (AppLovin MAX is not served). The stand-in serves no native ads, so
// none is made; the app only tests for this type.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private MaxNativeAd() {
    }
}
