/*
 * Holds the response headers of a load event and hands out load ids shared across the whole
 * process.
 */
package app.media.source;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class LoadEventInfo2 {

    /**
     * getAndIncrement gives each caller a distinct id, starting from 0, even across threads.
     */
    public static final AtomicLong nextLoadId = new AtomicLong();
    public final Map<String, List<String>> responseHeaders;

    /**
     * This form always leaves responseHeaders as an empty map.
     */
    public LoadEventInfo2(long loadTaskId, DataSpec dataSpec, long elapsedRealtimeMs) {
        Uri uri = dataSpec.uri;
        Map<String, List<String>> responseHeaders = Collections.emptyMap();
        this.responseHeaders = responseHeaders;
    }

    public static long generateId() {
        return nextLoadId.getAndIncrement();
    }

    public LoadEventInfo2(
            long loadTaskId,
            DataSpec dataSpec,
            Uri uri,
            Map<String, List<String>> responseHeaders,
            long elapsedRealtimeMs,
            long loadDurationMs,
            long bytesLoaded) {
        // The given map is kept by reference, so later changes made by the caller show through.
        this.responseHeaders = responseHeaders;
    }
}
