package com.mbridge.msdk.dycreator.baseview;

import analytics.EventTracker;
import app.ads.AdManager;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * App helper filed under an SDK package: the step after a row's download button starts a
 * download. It logs where the download came from and hands back the ad manager for the
 * download interstitial.
 */
public final class DownloadStartStep {

    public static AdManager afterDownloadStarted(MusicData music, String source) {
        EventTracker.logDownloadAction(music.getId(), source);
        return AdManager.getInstance();
    }
}
