package ui.search;

import com.android.billingclient.api.udaa_2;

/**
 * Both overrides are empty, and the fragment argument is not stored.
 */
public class InterstitialAdCallback extends udaa_2 {

    public InterstitialAdCallback(SearchFragment fragment) {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowFailed(Object ad) {

    }
}
