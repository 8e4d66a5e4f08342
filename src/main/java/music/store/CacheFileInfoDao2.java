package music.store;

/**
 * A cached song (CACHE_FILE_INFO). Status 0 while caching and 2 once the file at
 * CacheDirs.getCachePath(md5(pId)) is complete.
 */
public class CacheFileInfoDao2 {
    public Long id;
    public Long downloadId;
    public String pId;
    public String title;
    public String description;
    public String thumbnail;
    public Long playCount;
    public String playUri;
    public String durationTime;
    public Long fileSize;
    public Long addTime;
    public int status;
    /** Not stored; readers fall back to the md5 cache path when it is empty. */
    public String path;

    public CacheFileInfoDao2(Long id, Long downloadId, String pId, String title, String description, String thumbnail, Long playCount, String playUri, String durationTime, Long fileSize, Long addTime, int status) {
        this.id = id;
        this.downloadId = downloadId;
        this.pId = pId;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.playCount = playCount;
        this.playUri = playUri;
        this.durationTime = durationTime;
        this.fileSize = fileSize;
        this.addTime = addTime;
        this.status = status;
    }

    public CacheFileInfoDao2() {
    }
}
