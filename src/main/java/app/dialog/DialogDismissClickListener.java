/*
 * Click handler that only dismisses its swipe-dismiss bottom sheet and ignores the clicked view.
 */
package app.dialog;

import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;

public class DialogDismissClickListener implements View.OnClickListener {
    public final SwipeDismissBottomSheetDialog dialog;

    public DialogDismissClickListener(SwipeDismissBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
