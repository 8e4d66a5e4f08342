package app.dialog;

import android.view.View;

import androidx.appcompat.app.u2a8_2;

/**
 * Closes the given dialog on any click and does nothing else.
 */
public class AlertDismissClickListener implements View.OnClickListener {
    public final u2a8_2 dialog;

    public AlertDismissClickListener(u2a8_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
