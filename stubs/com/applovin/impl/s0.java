// Stand-in for AppLovin's bundled player's analytics listener (AppLovin MAX is not served): only the
// events r0 hands on.
package com.applovin.impl;

public interface s0 {

    void onVideoFrameProcessingOffset(a eventTime, long totalProcessingOffsetUs, int frameCount);

    void onVolumeChanged(a eventTime, float volume);

    void onVideoDecoderInitialized(a eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs);

    /** When and where in playback an event happened. */
    final class a {
    }
}
