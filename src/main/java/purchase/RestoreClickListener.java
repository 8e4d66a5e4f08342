/*
 * Click handler that asks AppManager to restore purchases, using the host fragment's context as
 * read when the click happens.
 */
package purchase;

import android.view.View;

import app.manager.AppManager;

public class RestoreClickListener implements View.OnClickListener {
    public final PurchaseFragment host;

    public RestoreClickListener(PurchaseFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        AppManager.restorePurchases(host.getContext());
    }
}
