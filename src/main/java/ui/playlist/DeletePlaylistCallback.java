/*
 * Confirm callback that deletes the playlist shown in a PlaylistSubFragment, then navigates back.
 * It finds the PlaylistInfo row by the fragment's playlist id and deletes it with its songs and
 * its MainPlaylistInfo row. It then notifies every registered playlist listener. Back navigation
 * runs whether or not the row was found or a step threw.
 */
package ui.playlist;

import android.util.Log;

import music.store.MainPlaylistInfo;
import music.store.MusicDbController;
import music.store.PlaylistInfo;
import music.tzh.zzyy.weezer.db.genarate.MainPlaylistInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;
import music.weezer.ui.MainActivity;
import app.callback4.ConfirmCallback;
import app.callback4.ActionCallback;

public class DeletePlaylistCallback implements ConfirmCallback {

    public final PlaylistSubFragment fragment;

    public DeletePlaylistCallback(PlaylistSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // unique() returns null when no row matches and throws when more than one does; this query
        // sits outside the try block.
        PlaylistInfo playlistInfo = MusicDbController.getInstance().playlistInfoDao.queryBuilder()
                .where(PlaylistInfoDao.Properties.Id.eq(fragment.playlistData.id))
                .build().unique();
        if (playlistInfo != null) {
            MusicDbController controller = MusicDbController.getInstance();
            try {
                controller.playlistInfoDao.delete(playlistInfo);
                controller.removePlaylistSongs(playlistInfo.id);
                MainPlaylistInfo mainPlaylistInfo = controller.mainPlaylistInfoDao.queryBuilder()
                        .where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlistInfo.id),
                                MainPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlistInfo.serverPlaylistId == null ? "" : playlistInfo.serverPlaylistId))
                        .unique();
                if (mainPlaylistInfo != null) {
                    controller.mainPlaylistInfoDao.delete(mainPlaylistInfo);
                }
                // let everyone who shows playlists refresh
                for (ActionCallback listener : controller.playlistListeners) {
                    listener.onAction();
                }
            } catch (Exception e) {
                Log.e("ttzzhh", e.getMessage(), e);
            }
        }
        MainActivity activity = (MainActivity) fragment.getActivity();
        activity.onBackPressed();
    }

    /**
     * Cancelling leaves the database and the screen unchanged.
     */
    @Override
    public void onCancel() { }

}
