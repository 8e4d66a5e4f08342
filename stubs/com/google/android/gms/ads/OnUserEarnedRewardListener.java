// Stand-in for OnUserEarnedRewardListener of the Google Mobile Ads SDK (play-services-ads is not
// served).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
