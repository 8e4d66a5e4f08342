/*
 * Click handler that opens the add-to-playlist dialog for the song through SongDialogs and then
 * dismisses the bottom sheet.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class RemoveClickListener implements View.OnClickListener {
    public final Context context;
    public final MusicData musicData;
    public final SwipeDismissBottomSheetDialog dialog;

    public RemoveClickListener(Context context, MusicData musicData, SwipeDismissBottomSheetDialog dialog) {
        this.context = context;
        this.musicData = musicData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Uses the context given at construction rather than the clicked view's context, and runs
        // before the sheet closes.
        SongDialogs.showAddToPlaylistDialog(context, musicData);
        dialog.dismiss();
    }
}
