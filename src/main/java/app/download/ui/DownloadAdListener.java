/*
 * Interstitial listener passed by DownloadItemHolder.startDownload; it ignores the holder, and
 * closing the ad does nothing.
 */
package app.download.ui;

public class DownloadAdListener extends com.android.billingclient.api.AdEventListener {
    public DownloadAdListener(DownloadItemHolder holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
