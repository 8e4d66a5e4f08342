/*
 * Click handler that reads the liked rows from the database on the calling thread. If none exist
 * it shows the empty-hint toast; otherwise it opens a liked-songs PlaylistData and logs a library
 * click event with the label like.
 */
package ui.playlist;

import android.view.View;
import android.widget.Toast;

import com.weezerlite.and.R;

import java.util.List;

import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.store.MusicDbController;
import app.support.ToastUtils;
import analytics.EventTracker;

import org.greenrobot.greendao.query.QueryBuilder;

public class LikedSongsEmptyCheckListener implements View.OnClickListener {

    public final PlaylistFragment fragment;

    public LikedSongsEmptyCheckListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QueryBuilder builder = MusicDbController.getInstance().myLikeInfoDao.queryBuilder();
        // list() loads every row and returns an empty list, not null, when nothing is stored.
        List list = builder.build().list();
        if (list.size() == 0) {
            ToastUtils.showResourceMessage(R.string.like_playlist_empty_hint, Toast.LENGTH_SHORT);
        } else {
            PlaylistFragment.openPlaylist(fragment, new PlaylistData(null, "",
                    fragment.getString(R.string.liked_songs), "",
                    1, 0));
            EventTracker.logEvent("library_click_and", "like");
        }
    }
}
