package app.callback2;

/**
 * Told of bandwidth samples, audio underruns and dropped frames.
 */
public interface PlaybackEventListener {

    void onBandwidthSample();

    void onUnderrun();

    void onFramesDropped();

    /**
     * Identifies the playback an event is for.
     */
    final class EventInfo {
    }
}
