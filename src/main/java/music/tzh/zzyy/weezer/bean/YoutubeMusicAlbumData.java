package music.tzh.zzyy.weezer.bean;

import java.util.List;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * The tracks of an album page.
 */
public class YoutubeMusicAlbumData {
    public List<MusicData> musicList;
}
