/*
 * Ad event listener whose constructor argument and both callbacks do nothing.
 */
package app.music.adapter;

public class EmptyCallback extends com.android.billingclient.api.AdEventListener {

    public EmptyCallback(HomeAdapter homeAdapter) {
    }

    @Override
    public void onAdShowFailed(Object obj) {
    }

    @Override
    public void onAdClosed() {
    }
}
