/*
 * Builds the Listen Now card from favorite songs (newest first) topped up with the country's
 * catalog songs, capped at 21 items. The list is wrapped in a YoutubeMusicData with type 2 and a
 * localized title. Kind 0 selects that card, and any other kind returns the local music query
 * instead.
 */
package app.youtube;

import android.content.Context;

import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.dialog.LocalMusicQuery;
import app.dialog.CountryInfo;
import app.model.MusicType;
import app.remoteconfig.PlaylistCatalog;
import music.store.FavoriteMusicInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.FaveriteMusicInfoDao;

public final class ListenNowCallable implements Callable {
    public final int kind;
    public final Context context;

    public ListenNowCallable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ListenNowCallable.loadListenNow(this.context);
            default:
                return LocalMusicQuery.queryLocalMusic(this.context, null);
        }
    }

    // Favorite songs first, then catalog songs not already listed, at most 21 items
    private static final Object loadListenNow(Context context) {
        MusicType music_type = MusicType.small_audio;
        //添加喜欢的列表歌曲
        List<FavoriteMusicInfo> data = MusicDbController.getInstance().favoriteMusicInfoDao.queryBuilder()
                .orderDesc(FaveriteMusicInfoDao.Properties.Id).list();
        List<MusicData> favorMusicList = new ArrayList<>();
        // Every favorite and every catalog song is tagged small_audio, so the whole list shares
        // one music type.
        for (FavoriteMusicInfo musicInfo : data) {
            MusicData musicData = new MusicData(musicInfo.pId, musicInfo.title, musicInfo.description,
                    musicInfo.thumbnail, musicInfo.playUri);
            musicData.setMusicType(music_type);
            favorMusicList.add(musicData);
        }
        //添加热门歌曲
        List<MusicData> popularList = PlaylistCatalog.getMusicData(CountryInfo.getInstance().getCountryCode());
        for (MusicData popular : popularList) {
            popular.setMusicType(music_type);
            //遍历PopularList
            boolean can_add = true;
            // The scan runs over the growing result list, so a catalog song is dropped if it
            // matches a favorite or an earlier catalog song. The scan continues after a match
            // instead of stopping.
            for (MusicData item : favorMusicList) {
                if (item.getId().equals(popular.getId())) {
                    //当前喜欢的歌曲列表中已经包含此数据，不再添加
                    can_add = false;
                }
            }
            if (can_add) {
                favorMusicList.add(popular);
            }
        }
        // Example: 5 favorites plus 30 new catalog songs give 35 items, which are cut to the 5
        // favorites and the first 16 catalog songs. With 21 or more favorites, no catalog song
        // remains. subList returns a view over the longer list.
        if (favorMusicList.size() > 21) {
            favorMusicList = favorMusicList.subList(0, 21);
        }
        YoutubeMusicData youtubeMusicData = new YoutubeMusicData();
        youtubeMusicData.type = 2;
        String title = context.getString(R.string.listen_now);
        youtubeMusicData.title = title;
        youtubeMusicData.musicList = favorMusicList;
        return youtubeMusicData;
    }
}
