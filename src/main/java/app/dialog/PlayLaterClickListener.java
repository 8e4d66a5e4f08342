/*
 * Click handler that opens the song's video detail dialog through SongDialogs and then dismisses
 * the bottom sheet it belongs to.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class PlayLaterClickListener implements View.OnClickListener {
    public final Context context;
    public final MusicData musicData;
    public final SwipeDismissBottomSheetDialog dialog;

    public PlayLaterClickListener(Context context, MusicData musicData, SwipeDismissBottomSheetDialog dialog) {
        this.context = context;
        this.musicData = musicData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Uses the context stored at construction, which must still be able to host a dialog when
        // the click arrives.
        SongDialogs.showVideoDetailDialog(context, musicData);
        dialog.dismiss();
    }
}
