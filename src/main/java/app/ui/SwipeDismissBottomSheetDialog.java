package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SwipeDismissBottomSheetDialog extends BottomSheetDialog {
    /**
     * Creates a SwipeDismissBottomSheetDialog.
     *
     * @param context The {@link Context} used to inflate views and gather resources.
     * @param theme   An optional theme resource used to style this dialog.
     */
    public SwipeDismissBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);

        // The dismiss callback goes into the behavior's callback list, so any slide that reaches
        // offset zero closes this dialog.
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        DismissBottomSheetCallback callback = new DismissBottomSheetCallback(this);
        // register the callback only once (addBottomSheetCallback skips one already added)
        behavior.addBottomSheetCallback(callback);
    }
}
