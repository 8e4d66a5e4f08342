// Stand-in for the status listener of ThinDownloadManager (not served on Maven Central). Called on
// the main thread.
package downloader;

public interface DownloadTaskListener {
    void onDownloadComplete(DownloadTask task);

    void onDownloadFailed(DownloadTask task, int errorCode, String errorMessage);

    void onProgress(DownloadTask task, long totalBytes, long downloadedBytes, int progress);
}
