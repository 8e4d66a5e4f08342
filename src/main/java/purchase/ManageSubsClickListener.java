/*
 * Click handler that opens subscription management via AppManager with the host fragment's
 * context, read when the click happens.
 */
package purchase;

import android.view.View;

import app.manager.AppManager;

public class ManageSubsClickListener implements View.OnClickListener {
    public final PurchaseFragment host;

    public ManageSubsClickListener(PurchaseFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        AppManager.openManageSubscriptions(host.getContext());
    }
}
