// Stand-in for MaxAdRevenueListener (AppLovin MAX is not served).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
