// Stand-in for RewardItem of the Google Mobile Ads SDK (play-services-ads is not served). The app
// reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
