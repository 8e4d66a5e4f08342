package app.playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import music.store.MusicDbController;
import music.store.PlaylistSongInfo;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * Loads the songs saved in a user playlist (PLAYLIST_SONG_INFO) as MusicData, newest first.
 * Songs saved from the device (online 0) come back as local audio. The app starts mode 2 only.
 */
public final class PlaylistLoader implements Callable {
    public final PlaylistData data;
    public final int mode;

    public PlaylistLoader(PlaylistData data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        List<MusicData> songs = new ArrayList<>();
        List<PlaylistSongInfo> infos = MusicDbController.getInstance().getPlaylistSongs(data.id);
        if (infos != null) {
            for (PlaylistSongInfo info : infos) {
                MusicData music = new MusicData(info.pId, info.title, info.description, info.thumbnail, info.playUri);
                music.setDurationTime(info.durationTime);
                if (info.online == 0) {
                    music.setType(MusicData.MsicDataType.local_audio);
                }
                songs.add(music);
            }
        }
        return songs;
    }
}
