package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callback4.ConfirmCallback;

/**
 * Confirm button of a confirm dialog: reports onConfirm to the callback, then dismisses the dialog.
 */
public class ConfirmClick implements View.OnClickListener {

    public final ConfirmCallback callback;
    public final AlertDialog dialog;

    public ConfirmClick(ConfirmCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.onConfirm();
        dialog.dismiss();
    }
}
