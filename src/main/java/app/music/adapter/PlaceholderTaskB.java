package app.music.adapter;

import com.android.billingclient.api.udaa_2;

public class PlaceholderTaskB extends udaa_2{

    public PlaceholderTaskB(HomeAdapter homeAdapter) {

    }

    /**
     * Both overrides are empty and the constructor ignores its adapter.
     */
    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShowFailed(Object o) {

    }
}
