/*
 * Holds one song's membership in one playlist, with the song's id and metadata. addSongToPlaylist
 * keeps a song once per playlist, though the same pId may appear under several playlists.
 */
package music.store;

public class PlaylistSongInfo {
    public Long id;
    public String pId;
    public String title;
    public String description;
    public String thumbnail;
    public Long playCount;
    public String playUri;
    /**
     * Links the row to its playlist; the main entry's count is the number of rows with this id,
     * and removeUnusedFavorite treats any such row as a reason to keep the favorite.
     */
    public Long playlistId;
    public String durationTime;
    public int online;

    public PlaylistSongInfo(Long id, String pId, String title, String description, String thumbnail, Long playCount, String playUri, Long playlistId, String durationTime, int online) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.playCount = playCount;
        this.playUri = playUri;
        this.playlistId = playlistId;
        this.durationTime = durationTime;
        this.online = online;
    }

    public PlaylistSongInfo() {
    }
}
