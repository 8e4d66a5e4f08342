// Stand-in for ATInterstitial of TopOn/AnyThink (TopOn/AnyThink is not served). load() ends on the
// main thread in onInterstitialAdLoadFail with no fill; isAdReady() stays false, nothing is shown.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anythink.core.api.ErrorCode;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(ErrorCode.getErrorCode(ErrorCode.noADError, "", ""));
                }
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        Log.w("anythink", "ATInterstitial show: no ad loaded for " + placementId);
    }
}
