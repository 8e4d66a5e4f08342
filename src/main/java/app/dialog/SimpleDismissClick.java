/*
 * Click listener that only dismisses the swipe-dismiss bottom sheet passed to its constructor when
 * its view is tapped.
 */
package app.dialog;

import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;

public class SimpleDismissClick implements View.OnClickListener {
    // 字段

    public final SwipeDismissBottomSheetDialog dialog;

    // 构造器

    public SimpleDismissClick(SwipeDismissBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
