/*
 * Click handler that passes the song to PlayManager.addNext and then closes the bottom sheet, so
 * the player gets the song before the sheet goes away.
 */
package app.dialog;

import android.view.View;

import app.ui.SwipeDismissBottomSheetDialog;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class PlayClickListener implements View.OnClickListener {
    public final MusicData musicData;
    public final SwipeDismissBottomSheetDialog dialog;

    public PlayClickListener(MusicData musicData, SwipeDismissBottomSheetDialog dialog) {
        this.musicData = musicData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PlayManager.getInstance().addNext(musicData);
        dialog.dismiss();
    }
}
