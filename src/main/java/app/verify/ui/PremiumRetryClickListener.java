/*
 * On a retry tap, hides the purchase screen's error and scroller views, shows its header, asks
 * PurchaseManager to query purchases again and logs a premium_retry event.
 */
package app.verify.ui;

import android.view.View;

import analytics.EventTracker;
import app.billing.PurchaseManager;

public class PremiumRetryClickListener implements View.OnClickListener {

    public final PurchaseFragment holder;

    public PremiumRetryClickListener(PurchaseFragment content) {
        holder = content;
    }

    @Override
    public void onClick(View v) {
        holder.binding.errorLayout.setVisibility(View.GONE);
        holder.binding.headerBinding.root.setVisibility(View.VISIBLE);
        holder.binding.scrollerLayout.setVisibility(View.GONE);

        PurchaseManager.getInstance().queryPurchases();

        EventTracker.logEvent("premium_retry");
    }

}
