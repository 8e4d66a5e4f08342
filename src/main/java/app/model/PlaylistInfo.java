package app.model;

import java.util.List;

/**
 * Stream info of one video from the player endpoint: its details, the URL to play, and the
 * HLS/DASH manifests and audio streams when the reply has them.
 */
public class PlaylistInfo {
    public String author;
    public String thumbnail;
    // formatted length, e.g. "3:45"
    public String duration;
    public String playUrl;
    // how long playUrl stays valid, in milliseconds; 0 when not known
    public long expireTime;
    public String hlsManifestUrl;
    public String dashManifestUrl;
    public List<StreamFormat> streams;
}
