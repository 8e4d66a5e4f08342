package loader;

import android.content.Context;

import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.MusicType;
import music.store.MainPlaylistInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.MainPlaylistInfoDao;

/**
 * Builds the home page's library row (section type 3, asked for as kind 3): the library tiles,
 * last changed first, each as a playlist item that HomeAdapter opens as a library playlist.
 */
public final class HomeDataCallable implements Callable<YoutubeMusicData> {
    public final Context context;
    public final int kind;

    public HomeDataCallable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public YoutubeMusicData call() {
        List<MainPlaylistInfo> tiles = MusicDbController.getInstance().mainPlaylistInfoDao.queryBuilder()
                .orderDesc(MainPlaylistInfoDao.Properties.UpdateTime).list();
        List<MusicData> musicList = new ArrayList<>();
        for (MainPlaylistInfo tile : tiles) {
            MusicData music = new MusicData(tile.serverPlaylistId, tile.title,
                    String.format(context.getString(R.string.audio_num_str), String.valueOf(tile.count)), tile.thumbnail, "");
            music.setMusicType(MusicType.import_youtube_playlist);
            // liked, offline and local tiles are stored with local id 0: they have no playlist row
            music.setLocalPlaylistId(tile.localPlaylistId == null || tile.localPlaylistId == 0L ? null : tile.localPlaylistId);
            music.setServerPlaylistId(tile.serverPlaylistId);
            music.setPlaylistType(toPlaylistType(tile.type));
            musicList.add(music);
        }
        YoutubeMusicData data = new YoutubeMusicData();
        data.type = 3;
        data.title = context.getString(R.string.title_Library);
        data.musicType = MusicType.home_playlist;
        data.musicList = musicList;
        return data;
    }

    // tile type (0 offline, 1 liked, 2 own playlist, 4 imported, 5 local) to PlaylistData type
    public static int toPlaylistType(int tileType) {
        switch (tileType) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 5:
                return 2;
            case 4:
                return 6;
            default:
                return 4;
        }
    }
}
