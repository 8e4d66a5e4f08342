/*
 * Click handler that asks AppManager to restore purchases, passing the host fragment's context at
 * the moment of the click.
 */
package purchase;

import android.view.View;

import app.manager.AppManager;

public class RestoreAltClickListener implements View.OnClickListener {
    public final PurchaseFragment host;

    public RestoreAltClickListener(PurchaseFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        AppManager.restorePurchases(host.getContext());
    }
}
