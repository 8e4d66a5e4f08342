package music.tzh.zzyy.weezer.bean;

import java.util.List;

/**
 * An artist page: name, description, avatar and its sections (songs, videos, albums, playlists).
 */
public class MusicArtistData {
    public String name;
    public String description;
    public String thumbnail;
    public List<YoutubeMusicData> sections;
}
