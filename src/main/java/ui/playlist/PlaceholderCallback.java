/*
 * Ad event listener whose show-failure and close callbacks do nothing; the fragment passed in is
 * ignored.
 */
package ui.playlist;

public class PlaceholderCallback extends com.android.billingclient.api.AdEventListener {

    public PlaceholderCallback(PlaylistFragment fragment) {}

    @Override
    public void onAdShowFailed(Object resource) {}

    @Override
    public void onAdClosed() {}
}
