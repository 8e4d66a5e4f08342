/*
 * Click listener that closes the AlertDialog passed to its constructor, and does nothing else when
 * its view is tapped.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class AlertDismissClick implements View.OnClickListener {
    // 字段

    public final AlertDialog dialog;

    // 构造器

    public AlertDismissClick(AlertDialog dialog) {
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
