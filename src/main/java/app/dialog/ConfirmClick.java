package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callback4.ConfirmCallback;

/**
 * Dismisses the dialog and reports onCancel, not onConfirm, to the callback.
 */
public class ConfirmClick implements View.OnClickListener {
    // 字段

    public final ConfirmCallback callback;
    public final AlertDialog dialog;


    public ConfirmClick(ConfirmCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.onCancel();
        dialog.dismiss();
    }
}
