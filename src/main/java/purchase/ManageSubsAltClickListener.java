/*
 * Click handler that opens subscription management through AppManager, using the purchase
 * fragment's context as read at the moment of the click.
 */
package purchase;

import android.view.View;

import app.manager.AppManager;

public class ManageSubsAltClickListener implements View.OnClickListener {
    public final PurchaseFragment host;

    public ManageSubsAltClickListener(PurchaseFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        AppManager.openManageSubscriptions(host.getContext());
    }
}
