/*
 * Ad listener that takes a recommendation holder but ignores it; closing the ad has no effect.
 */
package app.download.ui;

public class AdCallbackStubD extends com.android.billingclient.api.AdEventListener {

    public AdCallbackStubD(RecommendDownloadHolder holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
