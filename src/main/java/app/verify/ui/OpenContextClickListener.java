package app.verify.ui;

import android.view.View;

import app.manager.AppManager;

/**
 * Click handler that opens the user agreement with the host fragment's context.
 */
public class OpenContextClickListener implements View.OnClickListener {

    public final PurchaseFragment host;

    public OpenContextClickListener(PurchaseFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // getContext() returns null once the fragment is detached from its activity.
        AppManager.openUserAgreement(host.getContext());
    }
}
