/*
 * Retry handler for the purchase screen's error state: it hides the error layout and the retry
 * button, shows the main content again, asks PurchaseManager to query purchases again, and logs a
 * premium_retry event.
 */
package purchase;

import android.view.View;

import analytics.EventTracker;
import app.billing.PurchaseManager;

public class RetryPremiumClickListener implements View.OnClickListener {
    public final PurchaseFragment host;

    public RetryPremiumClickListener(PurchaseFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        host.binding.errorLayout.setVisibility(View.GONE);
        host.binding.linearRoot.root.setVisibility(View.VISIBLE);
        host.binding.retryButton.setVisibility(View.GONE);
        PurchaseManager.getInstance().queryPurchases();
        EventTracker.logEvent("premium_retry");
    }
}
