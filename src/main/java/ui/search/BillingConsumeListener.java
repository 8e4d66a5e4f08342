/*
 * Ad event listener that ignores close and show-failure events and discards its fragment argument.
 */
package ui.search;

public class BillingConsumeListener extends com.android.billingclient.api.AdEventListener {
    public BillingConsumeListener(SearchFragment search) {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdShowFailed(Object obj) {}
}
