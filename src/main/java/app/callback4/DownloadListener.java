/*
 * Optional download event hooks; each is a no-op, so subclasses override only what they need.
 */
package app.callback4;

public abstract class DownloadListener {
    public void onStart() {}
    public void onPauseChanged(boolean isPaused) {}
    public void onProgress(int progress, long downloadedBytes, long totalBytes) {}
    public void onComplete() {}
}
