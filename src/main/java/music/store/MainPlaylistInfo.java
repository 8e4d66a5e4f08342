package music.store;

/**
 * A library tile. type 0 is offline songs, 1 liked songs, 2 a user playlist (localPlaylistId is
 * its PlaylistInfo id) and 5 local songs; count is the number of songs shown on the tile.
 */
public class MainPlaylistInfo {
    public Long id;
    public Long localPlaylistId;
    public String serverPlaylistId;
    public String title;
    public String thumbnail;
    public int type;
    public int count;
    public long updatedTime;

    public MainPlaylistInfo(Long id, Long localPlaylistId, String serverPlaylistId, String title, String thumbnail, int type, int count, long updatedTime) {
        this.id = id;
        this.localPlaylistId = localPlaylistId;
        this.serverPlaylistId = serverPlaylistId;
        this.title = title;
        this.thumbnail = thumbnail;
        this.type = type;
        this.count = count;
        this.updatedTime = updatedTime;
    }

    public MainPlaylistInfo() {
    }
}
