/*
 * Click handler that sends a back press to the activity hosting the given purchase fragment.
 */
package purchase;

import android.view.View;

public class BackPressClickListener implements View.OnClickListener {
    public final PurchaseFragment host;

    public BackPressClickListener(PurchaseFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        host.getActivity().onBackPressed();
    }
}
