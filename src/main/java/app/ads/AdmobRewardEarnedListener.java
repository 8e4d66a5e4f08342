package app.ads;

import android.util.Log;

import com.android.billingclient.api.udaa_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Signals a granted AdMob reward to the udaa_2 callback. The reward item and adHolder are not
 * used.
 */
public class AdmobRewardEarnedListener implements OnUserEarnedRewardListener{
    public final udaa_2 callback;

    public AdmobRewardEarnedListener(AdMobLoader adHolder, udaa_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(@androidx.annotation.NonNull RewardItem rewardItem) {
        // Handle the reward.
        Log.d("mixad", "admob Ad onUserEarnedReward.");
        callback.onRewarded();
    }
}
