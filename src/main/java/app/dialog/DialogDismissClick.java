/*
 * Click listener whose only job is to close the swipe-dismiss bottom sheet it was given at
 * construction, whichever view it is attached to.
 */
package app.dialog;

import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;

public class DialogDismissClick implements View.OnClickListener {
    // 字段

    public final SwipeDismissBottomSheetDialog dialog;

    // 构造器

    public DialogDismissClick(SwipeDismissBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
