// Stand-in for ATBannerView of TopOn/AnyThink (TopOn/AnyThink is not served). A plain empty view:
// loadAd() ends on the main thread in onBannerFailed with no fill, so it never shows an ad.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ErrorCode;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBannerFailed(ErrorCode.getErrorCode(ErrorCode.noADError, "", ""));
                }
            }
        });
    }

    /** Nothing is loaded: not ready, no top ad. */
    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, null);
    }

    public void destroy() {
        listener = null;
    }
}
