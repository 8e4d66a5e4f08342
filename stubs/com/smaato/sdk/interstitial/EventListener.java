// Stand-in for the Smaato SDK's interstitial listener (not served): only the members this project calls.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdOpened(InterstitialAd ad);

    void onAdImpression(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad);
}
