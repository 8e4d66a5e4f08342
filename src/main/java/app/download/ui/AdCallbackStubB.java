package app.download.ui;

/**
 * Keeps no reference to the holder, so it cannot touch its views.
 */
public class AdCallbackStubB extends com.android.billingclient.api.udaa_2 {
    public AdCallbackStubB(SearchSongHolder holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
