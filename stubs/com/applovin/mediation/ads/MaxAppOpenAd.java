// Stand-in for MaxAppOpenAd (AppLovin MAX is not served). loadAd() ends on the main thread in the
// listener's onAdLoadFailed with no fill (204); isReady() stays false, so nothing is ever shown.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, MaxErrorImpl.noFill());
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        Log.w("AppLovinSdk", "MaxAppOpenAd showAd: no ad loaded for " + adUnitId);
    }
}
