package app.music.adapter;

/**
 * All overrides are empty, and the HomeAdapter argument is not kept.
 */
public class EmptyBillingCallbackC extends com.android.billingclient.api.AdEventListener {
    public EmptyBillingCallbackC(HomeAdapter adapter) {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowFailed(Object data) {

    }
}
