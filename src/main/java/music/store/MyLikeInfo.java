/*
 * Holds one liked song: its id, display metadata, play count, play URI and duration text. addLike
 * keeps one row per pId, and the liked-songs entry's count is the size of this table.
 */
package music.store;

public class MyLikeInfo {
    public Long id;
    public String pId;
    public String title;
    public String description;
    public String thumbnail;
    public Long playCount;
    public String playUri;
    public String durationTime;
    /**
     * addLike sets this to 0 for local audio and 1 for any other type.
     */
    public int online;

    public MyLikeInfo(Long id, String pId, String title, String description, String thumbnail, Long playCount, String playUri, String durationTime, int online) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.playCount = playCount;
        this.playUri = playUri;
        this.durationTime = durationTime;
        this.online = online;
    }

    public MyLikeInfo() {
    }
}
