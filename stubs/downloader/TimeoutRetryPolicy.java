// Stand-in for the retry policy of ThinDownloadManager (not served on Maven Central): the
// connect/read timeout of a download, how often it is retried, and how the timeout grows.
package downloader;

public class TimeoutRetryPolicy {
    public int timeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;

    public TimeoutRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
