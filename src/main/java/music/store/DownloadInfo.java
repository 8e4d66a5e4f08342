/*
 * Holds one download row as public fields: the song's id and metadata, byte counts, a status code,
 * the local path, a downloaded time and progress. The controller treats status 2 as counting
 * toward the offline-songs entry and lists -1, 0 and 1 as pending.
 */
package music.store;

public class DownloadInfo {
    public Long id;
    public Long pId;
    public String title;
    public String description;
    public String thumbnail;
    public String playUri;
    public Long durationTime;
    public String artist;
    public String album;
    public Long fileSize;
    public Long downloadedSize;
    public int status;
    /**
     * Only the no-argument constructor keeps this empty default; the full constructor stores
     * whatever path it is given, null included.
     */
    public String path = "";
    public long downloadedTime;
    public int progress;

    public DownloadInfo(Long id, Long pId, String title, String description, String thumbnail, String playUri, Long durationTime, String artist, String album, Long fileSize, Long downloadedSize, int status, String path, long downloadedTime, int progress) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.playUri = playUri;
        this.durationTime = durationTime;
        this.artist = artist;
        this.album = album;
        this.fileSize = fileSize;
        this.downloadedSize = downloadedSize;
        this.status = status;
        this.path = path;
        this.downloadedTime = downloadedTime;
        this.progress = progress;
    }

    public DownloadInfo() {
    }
}
