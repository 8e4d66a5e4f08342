package app.dialog;

import android.content.Context;

import app.music.adapter.PlaylistAdapter4;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.YoutubeMoreDialogBinding;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * Download entry of a playlist row's more sheet. It starts, cancels or deletes the download as the
 * song menu does; the row's playlist, adapter and position are kept with it.
 */
public class PlaylistDownloadClick extends DownloadActionClickListener {
    public final PlaylistData playlist;
    public final PlaylistAdapter4 adapter;
    public final int position;

    public PlaylistDownloadClick(MusicData musicData, Context context, SwipeDismissBottomSheetDialog dialog,
                                 YoutubeMoreDialogBinding holder, PlaylistData playlist, PlaylistAdapter4 adapter, int position) {
        super(musicData, context, dialog, holder);
        this.playlist = playlist;
        this.adapter = adapter;
        this.position = position;
    }
}
