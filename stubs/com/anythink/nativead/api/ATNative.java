// Stand-in for ATNative of TopOn/AnyThink (TopOn/AnyThink is not served). makeAdRequest() ends on
// the main thread in onNativeAdLoadFail with no fill; no native ad is ever held.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ErrorCode;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Marks that the app reached a place where a native ad could show; the stand-in counts nothing. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNativeAdLoadFail(ErrorCode.getErrorCode(ErrorCode.noADError, "", ""));
                }
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, null);
    }

    /** No ad was filled, so there is none to hand out. */
    public NativeAd getNativeAd() {
        return null;
    }
}
