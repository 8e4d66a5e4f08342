/*
 * Opens the privacy policy on click, using the context of the PurchaseFragment passed to the
 * constructor.
 */
package app.verify.ui;

import android.view.View;

import app.manager.AppManager;

public class HostClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        AppManager.openPrivacyPolicy(host.getContext());
    }

    public final PurchaseFragment host;
    public HostClickListener(PurchaseFragment h) {
        host = h;
    }

}
