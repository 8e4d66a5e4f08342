// Stand-in for ATSplashAd of TopOn/AnyThink (TopOn/AnyThink is not served). loadAd() ends on the
// main thread in onNoAdError with no fill; isAdReady() stays false, so nothing is shown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ErrorCode;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdSourceStatusListener adSourceStatusListener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAdError(ErrorCode.getErrorCode(ErrorCode.noADError, "", ""));
                }
            }
        });
    }

    /**
     * The listener is stored but never called in this stub, whereas TopOn/AnyThink reports each ad
     * source's attempt, fill or failure to it.
     */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.adSourceStatusListener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
        Log.w("anythink", "ATSplashAd show: no ad loaded for " + placementId);
    }
}
