// Stand-in for RewardedInterstitialAdLoadCallback of the Google Mobile Ads SDK (play-services-ads is not served).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
