package app.ads;

import android.util.Log;

import com.android.billingclient.api.AdEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Signals a granted AdMob reward to the AdEventListener callback. The reward item and adHolder are not
 * used.
 */
public class AdmobRewardEarnedListener implements OnUserEarnedRewardListener{
    public final AdEventListener callback;

    public AdmobRewardEarnedListener(AdMobLoader adHolder, AdEventListener callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(@androidx.annotation.NonNull RewardItem rewardItem) {
        // Handle the reward.
        Log.d("mixad", "admob Ad onUserEarnedReward.");
        callback.onRewarded();
    }
}
