// Stand-in for the Smaato SDK's rewarded ad (not served): only the members this project calls.
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
}
