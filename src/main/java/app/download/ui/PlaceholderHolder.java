/*
 * Ad-event listener for PlaylistHolder whose close callback does nothing.
 */
package app.download.ui;

public class PlaceholderHolder extends com.android.billingclient.api.AdEventListener {
    public PlaceholderHolder(PlaylistHolder holder) {
    }

    @Override
    public void onAdClosed(){
    }
}
