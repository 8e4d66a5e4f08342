package music.tzh.zzyy.weezer.bean;

import java.util.List;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * The radio (watch-next) queue of a song: its playlist id and params, the next page token and the
 * songs.
 */
public class YoutubeMusicRadioPlaylistData {
    public String title;
    public String playlistId;
    public String params;
    public String continuation;
    public List<MusicData> playlistItems;
}
