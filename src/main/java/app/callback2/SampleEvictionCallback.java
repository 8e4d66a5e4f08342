/*
 * Acts both as the eviction rule for a sliding weighted bandwidth average and as a listener
 * callback. shouldEvictSample passes windowMillis, the clock and the deque to
 * SlidingWeightedAverageBandwidthStatistic.ᐔ, while invoke reports an offset to a
 * PlaybackEventListener and ignores the fields.
 */
package app.callback2;

import io.bidmachine.media3.common.util.Clock;
import io.bidmachine.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class SampleEvictionCallback implements events.ListenerList.Callback,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long windowMillis;
    public final Object clock;

    public SampleEvictionCallback(long windowMillis, Clock clock) {
        this.windowMillis = windowMillis;
        this.clock = clock;
    }
    /**
     * Puts the EventInfo into clock, so shouldEvictSample, which casts clock to Clock, needs an
     * instance made by the first constructor.
     */
    public SampleEvictionCallback(PlaybackEventListener.EventInfo eventInfo, long windowMillis) {
        this.clock = eventInfo;
        this.windowMillis = windowMillis;
    }

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.ᐔ(this.windowMillis, ((Clock) this.clock), deque);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackEventListener) obj).onOffsetReported();
    }
}
