/*
 * Ad event listener that ignores the HomeAdapter it is given and does nothing when an ad closes or
 * fails to show.
 */
package app.music.adapter;

public class BillingCallbackStub extends com.android.billingclient.api.AdEventListener {

    public BillingCallbackStub(HomeAdapter stub) {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowFailed(Object result) {

    }
}
