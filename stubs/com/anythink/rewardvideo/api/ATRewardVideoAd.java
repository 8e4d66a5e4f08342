// Stand-in for ATRewardVideoAd of TopOn/AnyThink (TopOn/AnyThink is not served). load() ends on
// the main thread in onRewardedVideoAdFailed with no fill; isAdReady() stays false.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anythink.core.api.ErrorCode;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(ErrorCode.getErrorCode(ErrorCode.noADError, "", ""));
                }
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        Log.w("anythink", "ATRewardVideoAd show: no ad loaded for " + placementId);
    }
}
