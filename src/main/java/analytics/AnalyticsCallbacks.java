package analytics;

/**
 * Told of buffer statistics: the track index and the span they cover.
 */
public interface AnalyticsCallbacks {

    void onBufferStats(EventInfo eventInfo, int index, long startMillis, long endMillis);

    /**
     * Where, in the playback, the statistics were taken.
     */
    final class EventInfo {
    }
}
