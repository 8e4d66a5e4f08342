/*
 * Banner click listener that, when its context is the main activity, opens the purchase screen,
 * records "homebanner" as the purchase referrer and logs a premium_expose event.
 */
package app.download.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import analytics.EventTracker;
import app.billing.ProductCatalog;
import app.billing.PurchaseManager;
import music.weezer.ui.MainActivity;

public class PremiumBannerClickListener implements View.OnClickListener {
    public final Context context;
    public PremiumBannerClickListener(SongListHolder refreshable, Context context) {
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // Any other context, or null, makes the click do nothing.
        if (context != null && context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;
            mainActivity.openPurchaseFragment();
            // The referrer is set before the bundle is filled, so the logged reffer value reads
            // "homebanner".
            PurchaseManager.getInstance().referrer = "homebanner";
            Bundle params = new Bundle();
            params.putString("source", ProductCatalog.getInstance().getCurrentTestName());
            params.putString("reffer", PurchaseManager.getInstance().referrer);
            EventTracker.logEvent("premium_expose", params);
        }
    }
}
