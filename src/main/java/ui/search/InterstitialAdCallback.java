/*
 * Ad listener for the play interstitial started from search; it takes no action on close or show
 * failure.
 */
package ui.search;

import com.android.billingclient.api.AdEventListener;

public class InterstitialAdCallback extends AdEventListener {

    public InterstitialAdCallback(SearchFragment fragment) {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowFailed(Object ad) {

    }
}
