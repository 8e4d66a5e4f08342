/*
 * Adapts TopOn extended rewarded-video callbacks to the app's AdEventListener and takes the loaded
 * ad from the owning TopOnAdLoader. Play start sends both the impression and the revenue report.
 * Failures split two ways: load failures are reported with code 0, and play failures pass the
 * TopOn AdError through. Callbacks for replayed videos, deeplinks, download confirmation, play end
 * and failed rewards only log.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.android.billingclient.api.AdEventListener;

import text.LogMessageBuilder;

/**
 * Forwards TopOn rewarded-video events to one AdEventListener listener. Only load, load failure, click,
 * play start, play failure, reward and close reach the listener. The other callbacks just log.
 */
public class TopOnRewardVideoListener implements ATRewardVideoExListener {

    /**
     * Read only in onRewardedVideoAdLoaded, for its rewardVideoAd field.
     */
    public final TopOnAdLoader owner;
    public final AdEventListener listener;

    public TopOnRewardVideoListener(TopOnAdLoader loader, AdEventListener listener){
        this.owner = loader;
        this.listener = listener;
    }

    @Override
    public void onAgainReward(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onAgainReward");
    }

    @Override
    public void onAgainRewardFailed(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onAgainRewardFailed");
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
        Log.i("mixad", "topon onDeeplinkCallback");
    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
        Log.i("mixad", "topon onDownloadConfirm");
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        // onRewarded is sent before the log line. A replay reward arrives through onAgainReward,
        // which does not notify the listener.
        listener.onRewarded();
        Log.i("mixad", "topon onReward");
    }

    @Override
    public void onRewardFailed(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardFailed");
    }

    @Override
    public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdAgainPlayClicked");
    }

    @Override
    public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdAgainPlayEnd");
    }

    @Override
    public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdAgainPlayFailed");
    }

    @Override
    public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdAgainPlayStart");
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdClosed");
        // Close is forwarded whether or not onReward ran before it, so a close alone does not mean
        // the reward was earned.
        listener.onAdClosed();
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Log.i("mixad", LogMessageBuilder
                .start("topon onRewardedVideoAdFailed errorCode = ")
                .append(adError.getCode())
                .append(" message = ")
                .append(adError.getFullErrorInfo())
                .toString());
        // The listener gets 0 as the code for every TopOn load failure. The TopOn code and full
        // error info appear only in the log.
        listener.onAdLoadFailed(0);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i("mixad", "topon onRewardedVideoAdLoaded ");
        // The callback supplies no ad, so owner.rewardVideoAd is passed instead, and the listener
        // sees whatever that field holds now.
        listener.onAdLoaded(owner.rewardVideoAd);
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdPlayClicked");
        listener.onAdClicked();
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdPlayEnd");
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdPlayFailed");
        // Unlike a load failure, the TopOn AdError object itself is handed on.
        listener.onAdShowFailed(adError);
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        Log.i("mixad", "topon onRewardedVideoAdPlayStart");
        // onAdImpression runs before onPaidEvent, the same order used on the MAX and AdMob revenue paths.
        listener.onAdImpression();
        // Revenue is the publisher revenue scaled by one million, so 0.003 becomes 3000.0. The
        // currency comes from TopOn rather than the fixed USD used on the MAX paths.
        listener.onPaidEvent("topon",
                atAdInfo.getNetworkName(),
                atAdInfo.getPublisherRevenue() * 1000000,
                atAdInfo.getCurrency(), 0,
                "Rewarded", "6.4.08");
    }
}
