/*
 * Click listener that opens the add-to-playlist dialog for a track, then closes the bottom sheet
 * that held the button.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class RemoveMusicDismissClick implements View.OnClickListener {
    // 字段

    public final Context context;
    public final MusicData music;
    public final SwipeDismissBottomSheetDialog dialog;

    // 构造器

    public RemoveMusicDismissClick(Context context, MusicData music, SwipeDismissBottomSheetDialog dialog) {
        this.context = context;
        this.music = music;
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onClick(View view) {
        // The new dialog is built from the listener's own context, and is requested before the
        // sheet is dismissed.
        SongDialogs.showAddToPlaylistDialog(context, music);
        dialog.dismiss();
    }

}
