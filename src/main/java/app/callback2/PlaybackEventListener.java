package app.callback2;

/**
 * Told of bandwidth samples and audio underruns.
 */
public interface PlaybackEventListener {

    void onBandwidthSample();

    void onUnderrun();
}
