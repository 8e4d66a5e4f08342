// Stand-in for a download request of ThinDownloadManager (not served on Maven Central): the URL,
// the file it is written to, its retry policy and listener, and the state FileDownloader keeps.
package downloader;

import android.net.Uri;

public class DownloadTask {
    public final Uri uri;
    public int downloadId = -1;
    public Uri destinationUri;
    public int priority;
    public TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(5000, 1, 1.0f);
    public DownloadTaskListener statusListener;
    // caller's own object, handed back in the callbacks
    public Object downloadContext;
    public boolean resumable;
    public volatile boolean cancelled;
    public long contentLength;

    public DownloadTask(Uri uri) {
        this.uri = uri;
    }
}
