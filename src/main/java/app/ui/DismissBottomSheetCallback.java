/*
 * Dismisses its owning SwipeDismissBottomSheetDialog when the sheet slides to offset zero; state
 * changes are ignored.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DismissBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SwipeDismissBottomSheetDialog owner;

    public DismissBottomSheetCallback(SwipeDismissBottomSheetDialog swipeDismissBottomSheetDialog) {
        super();
        this.owner = swipeDismissBottomSheetDialog;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Offset 0 is the collapsed position, and the test holds only for 0.0 or -0.0, so
        // dismissal happens as the sheet reaches collapsed while sliding.
        if (Math.abs(slideOffset) <= 0.0f) {
            owner.dismiss();
        }
    }
}
