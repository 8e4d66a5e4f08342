/*
 * Click handler whose only effect is to dismiss the AlertDialog it was built with; the clicked
 * view is ignored.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class AlertDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
