/*
 * Click handler that dismisses the given bottom-sheet dialog; the PlaylistSubFragment argument is
 * accepted but not stored.
 */
package ui.playlist;

import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;

public class DismissClickListener implements View.OnClickListener {

    public final SwipeDismissBottomSheetDialog dialog;

    public DismissClickListener(PlaylistSubFragment playlistSubFragment,
            SwipeDismissBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
