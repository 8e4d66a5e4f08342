package music.store;

/**
 * A user playlist. thumbnail is the cover, set by the first song added; serverPlaylistId is empty
 * for playlists made in the app and matches the SERVER_PLAYLIST_ID of its library tile.
 */
public class PlaylistInfo {
    public Long id;
    public String name;
    public String thumbnail;
    public int type;
    public String serverPlaylistId;
    public boolean isLocal;

    public PlaylistInfo(Long id, String name, String thumbnail, int type, String serverPlaylistId, boolean isLocal) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.type = type;
        this.serverPlaylistId = serverPlaylistId;
        this.isLocal = isLocal;
    }

    public PlaylistInfo() {
    }
}
