package app.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Close icon of a bottom sheet: only dismisses it.
 */
public class DismissDialogListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissDialogListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
