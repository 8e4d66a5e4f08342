package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callback4.ConfirmCallback;

/**
 * Cancel button of a confirm dialog: reports onCancel to the callback, then dismisses the dialog.
 */
public class CancelClick implements View.OnClickListener {
    // 字段

    public final ConfirmCallback callback;
    public final AlertDialog dialog;


    public CancelClick(ConfirmCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.onCancel();
        dialog.dismiss();
    }
}
