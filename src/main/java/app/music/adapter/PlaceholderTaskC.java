/*
 * Ad event listener that takes a HomeAdapter but does nothing with it or with either callback.
 */
package app.music.adapter;

import com.android.billingclient.api.AdEventListener;

public class PlaceholderTaskC extends AdEventListener{

    public PlaceholderTaskC(HomeAdapter homeAdapter) {

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShowFailed(Object o) {

    }
}
