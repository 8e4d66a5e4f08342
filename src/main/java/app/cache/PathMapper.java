package app.cache;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the path a cached song was copied to for the download folder, and logs it.
 */
public final class PathMapper implements Consumer<String> {
    public static final PathMapper MAPPER = new PathMapper();

    @Override
    public void accept(String path) {
        Log.i("download", "copyCacheFileToDownload success " + path);
    }
}
