/*
 * Ad listener that takes a download holder but ignores it; closing the ad does nothing.
 */
package app.download.ui;

public class AdCallbackStubC extends com.android.billingclient.api.AdEventListener {
    public AdCallbackStubC(DownloadViewHolderA holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
