/*
 * Ad listener that takes a search song holder but ignores it; closing the ad does nothing.
 */
package app.download.ui;

public class AdCallbackStubB extends com.android.billingclient.api.AdEventListener {
    public AdCallbackStubB(SearchSongHolder holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
