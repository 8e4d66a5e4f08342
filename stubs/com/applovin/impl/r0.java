// Stand-in for AppLovin's bundled player's analytics collector (AppLovin MAX is not served): the
// event bodies the app's callbacks call, each handing its event on to the listener.
package com.applovin.impl;

public final class r0 {
    private r0() {
    }

    public static void ၻ(s0.a eventTime, long totalProcessingOffsetUs, int frameCount, s0 listener) {
        listener.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount);
    }

    public static void ቕ(s0.a eventTime, float volume, s0 listener) {
        listener.onVolumeChanged(eventTime, volume);
    }

    public static void ᗮ(s0.a eventTime, String decoderName, long initializationDurationMs,
            long initializedTimestampMs, s0 listener) {
        listener.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs,
                initializationDurationMs);
    }
}
