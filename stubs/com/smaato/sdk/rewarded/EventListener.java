// Stand-in for the Smaato SDK's rewarded listener (not served): only the members this project calls.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdClosed(RewardedInterstitialAd ad);
}
