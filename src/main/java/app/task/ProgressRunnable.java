/*
 * Carries progress numbers to a GraphRequest callback so the report can run on another thread; the
 * callback must be an OnProgressCallback, or run throws ClassCastException.
 */
package app.task;

import com.facebook.GraphRequest;

public final class ProgressRunnable implements Runnable {

    public final GraphRequest.Callback callback;
    public final long bytesSent;
    public final long totalBytes;

    @Override
    public final void run() {
        ((GraphRequest.OnProgressCallback) this.callback).onProgress(this.bytesSent, this.totalBytes);
    }

    public ProgressRunnable(GraphRequest.Callback callback, long bytesSent, long totalBytes) {
        this.callback = callback;
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }
}
