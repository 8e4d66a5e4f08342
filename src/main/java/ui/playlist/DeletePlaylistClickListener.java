/*
 * Opens the delete confirmation from a bottom-sheet option. A click closes that sheet, then shows
 * a wide confirm dialog with the delete hint text, passing a DeletePlaylistCallback bound to the
 * same PlaylistSubFragment.
 */
package ui.playlist;

import android.view.View;

import com.weezerlite.and.R;

import app.dialog.PlaylistDialogs;
import app.ui.SwipeDismissBottomSheetDialog;

public class DeletePlaylistClickListener implements View.OnClickListener {
    public final PlaylistSubFragment fragment;
    public final SwipeDismissBottomSheetDialog dialog;

    public DeletePlaylistClickListener(final PlaylistSubFragment fragment, final SwipeDismissBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        PlaylistDialogs.showConfirmDialogWide(this.fragment.getContext(), this.fragment.getString(R.string.playlist_delete_hint), new DeletePlaylistCallback(this.fragment));
    }
}
