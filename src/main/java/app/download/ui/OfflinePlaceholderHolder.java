/*
 * Ad-event listener with an empty close callback; the holder argument is ignored.
 */
package app.download.ui;

public class OfflinePlaceholderHolder extends com.android.billingclient.api.AdEventListener {
    public OfflinePlaceholderHolder(OfflineMusicHolder holder) {
    }

    @Override
    public void onAdClosed(){
    }
}
