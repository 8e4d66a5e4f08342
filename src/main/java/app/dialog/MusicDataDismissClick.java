/*
 * Click listener that opens the video detail dialog for a track, then closes the bottom sheet the
 * button sits in.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class MusicDataDismissClick implements View.OnClickListener {
    // 字段

    public final MusicData music;
    public final Context context;
    public final SwipeDismissBottomSheetDialog dialog;

    // 构造器

    public MusicDataDismissClick(Context context, MusicData music, SwipeDismissBottomSheetDialog dialog) {
        this.context = context;
        this.music = music;
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onClick(View view) {
        // The detail dialog is requested first, through the listener's own context, before the
        // sheet is dismissed.
        SongDialogs.showVideoDetailDialog(context, music);
        dialog.dismiss();
    }

}
