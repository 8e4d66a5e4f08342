package app.music.adapter;

import com.android.billingclient.api.udaa_2;

public class PlaceholderTaskC extends udaa_2{

    /**
     * Both overrides are empty and the constructor ignores its adapter.
     */
    public PlaceholderTaskC(HomeAdapter homeAdapter) {

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShowFailed(Object o) {

    }
}
