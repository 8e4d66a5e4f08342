/*
 * Click listener that removes a track from a playlist once the user confirms. It locks the remove
 * row and opens a wide confirm dialog. On confirm it deletes the link in the database, drops the
 * track from the adapter list, recomputes the playlist cover from the tracks that remain and
 * refreshes the list. The row is unlocked whenever the confirm dialog closes, whichever way it
 * closes.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.music.adapter.PlaylistAdapter4;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.YoutubeMoreDialogBinding;
import app.util.ListUtil;
import music.store.MusicDbController;
import music.store.PlaylistInfo;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;

public class DeletePlaylistSongClick implements View.OnClickListener {
    // 字段

    public final YoutubeMoreDialogBinding holder;
    public final Context context;
    public final PlaylistData playlist;
    public final MusicData music;
    public final PlaylistAdapter4 adapter;
    public final SwipeDismissBottomSheetDialog dialog;

    // 构造器

    public DeletePlaylistSongClick(YoutubeMoreDialogBinding holder, Context context, PlaylistData playlist, MusicData music, PlaylistAdapter4 adapter, SwipeDismissBottomSheetDialog dialog) {
        this.holder = holder;
        this.context = context;
        this.playlist = playlist;
        this.music = music;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onClick(View view) {
        // Disabling the row stops a second tap from stacking another confirm dialog while this one
        // is open.
        holder.removeFromPlaylistLayout.setClickable(false);
        PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.playlist_song_delete_hint), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                MusicDbController.getInstance().removeSongFromPlaylist(playlist, music);
                // 查询指定歌单信息，更新封面
                PlaylistInfo playlistInfo = MusicDbController.getInstance().playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.Id.eq(playlist.id)).unique();
                // The track leaves adapter.items first, so the cover comes from the tracks that
                // stay.
                adapter.items.remove(music);
                // A playlist left empty is saved with an empty thumbnail string, so it has no
                // cover.
                if (adapter.items.size() == 0) {
                    playlistInfo.thumbnail = "";
                    MusicDbController.getInstance().savePlaylist(playlistInfo);
                } else {
                    // ListUtil.getItem is called with -1 on the remaining adapter.items to pick
                    // the cover track. That track's thumbnail is saved as the new playlist cover.
                    playlistInfo.thumbnail = ((MusicData) ListUtil.getItem(adapter.items, -1)).getThumbnail();
                    MusicDbController.getInstance().savePlaylist(playlistInfo);
                }
                // 移除列表
                adapter.notifyDataChanged();
            }

            @Override
            public void onCancel() {
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs after confirm, after cancel, and when the cancelable dialog is closed by
                // back or an outside tap, so the row is re-enabled in each case.
                holder.removeFromPlaylistLayout.setClickable(true);
            }
        });
        // The bottom sheet closes at once while the confirm dialog stays open on its own; the
        // callbacks keep the holder, adapter and data they need.
        dialog.dismiss();
    }

}
