/*
 * Ad listener that takes an artist holder but ignores it; closing the ad does nothing.
 */
package app.download.ui;

public class AdCallbackStub extends com.android.billingclient.api.AdEventListener {

    public AdCallbackStub(ArtistDownloadHolder2 holder1) {
    }

    @Override
    public void onAdClosed() {
    }
}
