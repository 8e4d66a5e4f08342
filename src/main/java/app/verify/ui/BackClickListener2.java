/*
 * Click handler that makes the given fragment's hosting activity run its back-press handling when
 * the view is tapped.
 */
package app.verify.ui;

import android.view.View;

public class BackClickListener2 implements View.OnClickListener {

    public final PurchaseFragment fragment;

    public BackClickListener2(PurchaseFragment purchaseactivity) {
        this.fragment = purchaseactivity;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
