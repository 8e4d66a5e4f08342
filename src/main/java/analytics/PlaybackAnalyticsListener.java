package analytics;

/**
 * Told of player flags as they change, with the time of the event.
 */
public interface PlaybackAnalyticsListener {

    void onFlagChanged(EventTime eventTime, boolean flag);

    /**
     * When, in the playback, an event happened.
     */
    final class EventTime {
    }
}
