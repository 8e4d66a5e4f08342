/*
 * Click handler that opens the offline-songs playlist when at least one download or cached file
 * has status 2, and otherwise shows the offline empty hint. Both counts come from database queries
 * run on the calling thread.
 */
package ui.playlist;

import android.view.View;
import android.widget.Toast;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.db.genarate.CacheFileInfoDao;
import music.tzh.zzyy.weezer.db.genarate.DownloadInfoDao;
import music.store.MusicDbController;
import app.support.ToastUtils;
import analytics.EventTracker;

public class OfflineSongsClickListener2 implements View.OnClickListener {

    public final PlaylistFragment fragment;

    public OfflineSongsClickListener2(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int downloaded = MusicDbController.getInstance().downloadInfoDao.queryBuilder()
                .where(DownloadInfoDao.Properties.Status.eq(2))
                .list().size();
        int cached = MusicDbController.getInstance().cacheFileInfoDao.queryBuilder()
                .where(CacheFileInfoDao.Properties.Status.eq(2))
                .orderDesc(CacheFileInfoDao.Properties.Id).list().size();
        // Only both counts being 0 shows the toast; for example 0 downloads and 3 cached files
        // still opens the list.
        if (downloaded == 0 && cached == 0) {
            ToastUtils.showResourceMessage(R.string.offline_playlist_empty_hint, Toast.LENGTH_SHORT);
        } else {
            // The playlist is built with type value 3 and the offline_songs title, and the logged
            // event label is download.
            PlaylistFragment.openPlaylist(fragment, new PlaylistData(null, "",
                    fragment.getString(R.string.offline_songs), "",
                    3, 0));
            EventTracker.logEvent("library_click_and", "download");
        }
    }
}
