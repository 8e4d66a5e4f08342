// Stand-in for ThinDownloadManager (not served on Maven Central): downloads added tasks one at a
// time over HTTP into their destination files, retrying timeouts and network errors as the task's
// policy says, and reports progress, completion or failure on the main thread. Failure codes:
// 1001 the file could not be written, 1002 an HTTP status other than 2xx, 1004 a network error.
package downloader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import logging.DownloadLogger;

public class FileDownloader {
    public final DownloadTaskQueue taskQueue = new DownloadTaskQueue();
    public boolean released;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileDownloader(boolean loggingEnabled) {
        DownloadLogger.enabled = loggingEnabled;
    }

    public void checkReleased(String message) {
        if (released) {
            throw new IllegalStateException(message);
        }
    }

    public int add(final DownloadTask task) {
        checkReleased("add(...) called on a released FileDownloader.");
        task.downloadId = nextId.getAndIncrement();
        synchronized (taskQueue.currentTasks) {
            taskQueue.currentTasks.add(task);
        }
        // Tasks run in the order they are added, and the task's priority is never read.
        // ThinDownloadManager instead hands higher-priority requests to its dispatchers first.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        });
        return task.downloadId;
    }

    private void download(DownloadTask task) {
        File file = new File(task.destinationUri.getPath());
        int timeout = task.retryPolicy.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            if (task.cancelled) {
                finish(task, file, false);
                return;
            }
            HttpURLConnection connection = null;
            try {
                // The connection is left to follow redirects itself, so a redirect it does not
                // follow, such as one that changes protocol, ends as 1002. ThinDownloadManager
                // turns automatic redirects off and follows a limited number of them itself.
                connection = (HttpURLConnection) new URL(task.uri.toString()).openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    fail(task, file, 1002, "HTTP " + code);
                    return;
                }
                task.contentLength = connection.getContentLengthLong();
                if (!copy(task, connection.getInputStream(), file)) {
                    finish(task, file, false);
                    return;
                }
                finish(task, file, true);
                deliverComplete(task);
                return;
            } catch (WriteException e) {
                fail(task, file, 1001, e.getMessage());
                return;
            } catch (IOException e) {
                if (DownloadLogger.enabled) {
                    Log.e("FileDownloader", "download " + task.downloadId + " attempt " + attempt, e);
                }
                if (attempt >= task.retryPolicy.maxRetries) {
                    fail(task, file, 1004, e.getMessage());
                    return;
                }
                timeout = (int) (timeout * task.retryPolicy.backoffMultiplier);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    // Returns false when the task was cancelled part way.
    private boolean copy(DownloadTask task, InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        OutputStream out;
        try {
            // The file is always rewritten from its first byte, and the task's resumable flag is
            // never read. ThinDownloadManager instead asks a resumable request for only the
            // missing range and appends to what is already there.
            out = new FileOutputStream(file);
        } catch (IOException e) {
            throw new WriteException(e.getMessage());
        }
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastProgress = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (task.cancelled) {
                    return false;
                }
                try {
                    out.write(buffer, 0, n);
                } catch (IOException e) {
                    throw new WriteException(e.getMessage());
                }
                done += n;
                int progress = task.contentLength > 0 ? (int) (done * 100 / task.contentLength) : -1;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    deliverProgress(task, task.contentLength, done, progress);
                }
            }
            if (task.contentLength <= 0) {
                task.contentLength = done;
            }
            return true;
        } finally {
            in.close();
            out.close();
        }
    }

    private void finish(DownloadTask task, File file, boolean complete) {
        if (!complete) {
            file.delete();
        }
        synchronized (taskQueue.currentTasks) {
            taskQueue.currentTasks.remove(task);
        }
    }

    private void fail(final DownloadTask task, File file, final int code, final String message) {
        finish(task, file, false);
        if (task.statusListener == null || task.cancelled) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.statusListener.onDownloadFailed(task, code, message);
            }
        });
    }

    private void deliverComplete(final DownloadTask task) {
        if (task.statusListener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.statusListener.onDownloadComplete(task);
            }
        });
    }

    private void deliverProgress(final DownloadTask task, final long total, final long done, final int progress) {
        if (task.statusListener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.statusListener.onProgress(task, total, done, progress);
            }
        });
    }

    private static class WriteException extends IOException {
        WriteException(String message) {
            super(message);
        }
    }
}
