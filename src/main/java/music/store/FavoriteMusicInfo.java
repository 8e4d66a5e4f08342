package music.store;

/**
 * A favourite song (FAVERITE_MUSIC_INFO), listed first in "listen now". type is the
 * MusicData type name, empty when unknown.
 */
public class FavoriteMusicInfo {
    public Long id;
    public String pId;
    public String title;
    public String description;
    public String thumbnail;
    public Long playCount;
    public String playUri;
    public String durationTime;
    public String type;

    public FavoriteMusicInfo(Long id, String pId, String title, String description, String thumbnail, Long playCount, String playUri, String durationTime, String type) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.playCount = playCount;
        this.playUri = playUri;
        this.durationTime = durationTime;
        this.type = type;
    }

    public FavoriteMusicInfo() {
    }
}
