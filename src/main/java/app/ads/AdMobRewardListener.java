/*
 * Forwards the user-earned-reward event of an AdMob ad to the listener. The reward item's type and
 * amount are not passed on, and the loader argument is ignored.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class AdMobRewardListener implements OnUserEarnedRewardListener {
  public final com.android.billingclient.api.AdEventListener listener;

  public AdMobRewardListener(AdMobLoader loader, com.android.billingclient.api.AdEventListener listener){
    this.listener = listener;
  }
  @Override
  public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
    Log.d("mixad", "admob The rewardedInterstitialAd onUserEarnedReward");
    listener.onRewarded();
  }
}
