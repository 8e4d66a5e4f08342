// Stand-in for MaxAd (AppLovin MAX is not served). The stand-in serves no ads, so none is made.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    MaxNativeAd getNativeAd();
}
