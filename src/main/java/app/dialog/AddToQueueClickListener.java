/*
 * Click handler for a bottom-sheet action: it opens the song's video detail dialog with the stored
 * context and song, then dismisses the sheet.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class AddToQueueClickListener implements View.OnClickListener {
    public final Context context;
    public final MusicData musicData;
    public final SwipeDismissBottomSheetDialog dialog;

    public AddToQueueClickListener(Context context, MusicData musicData, SwipeDismissBottomSheetDialog dialog) {
        this.context = context;
        this.musicData = musicData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Uses the context captured at construction rather than the clicked view's context, and
        // runs before the sheet is dismissed.
        SongDialogs.showVideoDetailDialog(context, musicData);
        dialog.dismiss();
    }
}
