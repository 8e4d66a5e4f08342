/*
 * Wraps another media source so that its single window and period are cut down to a start and end
 * position in microseconds. When onSourceInfoRefreshed receives a timeline, refreshClipping works
 * out the clip bounds, hands them to every ClippingMediaPeriod created so far, and publishes a
 * ClippingTimeline that reshapes the window and period. A timeline that cannot be clipped is
 * stored as pendingError and is thrown from maybeThrowSourceInfoRefreshError instead. Periods are
 * tracked in mediaPeriods from createPeriod to releasePeriod, and unless dynamic clipping is
 * allowed the bounds are held fixed while any of them is alive.
 */
package app.media.source;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.datatypes.Allocator;
import app.parseutils.ParseAssertions;
import media.playback.Timeline;

public final class ClippingMediaSource extends ForwardingMediaSource {

    // Marks a time value that has not been set.
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Set when the latest timeline could not be clipped; while it is non-null,
     * onSourceInfoRefreshed ignores new timelines, and resetState is what clears it.
     */
    @Nullable
    public ClippingException pendingError;
    /**
     * Requested end of the clip in window time, or Long.MIN_VALUE to keep the wrapped window's
     * full duration; ClippingTimeline clamps a negative end to zero.
     */
    public final long endPositionUs;
    /**
     * Periods handed out by createPeriod and not yet released; refreshClipping pushes new bounds
     * into each one, and whether the list is empty decides whether bounds may change.
     */
    public final ArrayList<ClippingMediaPeriod> mediaPeriods;
    public final long startPositionUs;
    public final boolean enableInitialDiscontinuity;
    /**
     * When true, every refresh recomputes the bounds even while periods exist; when false, they
     * are recomputed on the first timeline, when no period is alive, and after the last period is
     * released.
     */
    public final boolean allowDynamicClipping;
    /**
     * When true, start and end are offsets from the window's default position rather than from the
     * window start.
     */
    public final boolean relativeToDefaultPosition;
    @Nullable
    public ClippingTimeline clippingTimeline;
    /**
     * Clip bounds in period time: the window-relative bounds plus the window's
     * positionInFirstPeriodUs, with periodEndUs set to Long.MIN_VALUE for an open end; new periods
     * receive these values.
     */
    public long periodStartUs;
    public long periodEndUs;

    public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs, boolean enableInitialDiscontinuity,
                               boolean allowDynamicClipping, boolean relativeToDefaultPosition) {
        super(Objects.requireNonNull(mediaSource));
        ParseAssertions.checkArgument(startPositionUs >= 0);
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.enableInitialDiscontinuity = enableInitialDiscontinuity;
        this.allowDynamicClipping = allowDynamicClipping;
        this.relativeToDefaultPosition = relativeToDefaultPosition;
        mediaPeriods = new ArrayList<>();
        window = new Timeline.Window();
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // A clipping failure is reported ahead of any error the wrapped source would report.
        if (pendingError != null) {
            throw pendingError;
        }
        super.maybeThrowSourceInfoRefreshError();
    }

    /**
     * Scratch window that each refreshClipping call overwrites with window 0 of the incoming
     * timeline.
     */
    public final Timeline.Window window;

    public void refreshClipping(Timeline timeline) {
        long startUs;
        long endUs;
        timeline.getWindow(0, window);
        long defaultPositionUs = window.positionInFirstPeriodUs;
        // Bounds are recomputed on the first timeline, when no periods are alive, or on every
        // refresh if dynamic clipping is allowed; otherwise the bounds already given to live
        // periods are kept.
        if (clippingTimeline == null || mediaPeriods.isEmpty() || allowDynamicClipping) {
            startUs = startPositionUs;
            endUs = this.endPositionUs;
            // Example: offsets of 0 and 10,000,000 with a default position of 4,000,000 give a
            // clip from 4,000,000 to 14,000,000 in window time.
            if (relativeToDefaultPosition) {
                startUs += window.defaultPositionUs;
                endUs += window.defaultPositionUs;
            }
            // Example: positionInFirstPeriodUs 2,000,000 with start 1,000,000 and end 5,000,000
            // gives periodStartUs 3,000,000 and periodEndUs 7,000,000.
            periodStartUs = defaultPositionUs + startUs;
            // An open end is decided from the configured endPositionUs, so periodEndUs stays
            // Long.MIN_VALUE even when endUs was shifted by the default position.
            periodEndUs = endPositionUs == Long.MIN_VALUE
                    ? Long.MIN_VALUE : defaultPositionUs + endUs;
            int count = mediaPeriods.size();
            // Live periods get the new bounds directly; periods created later pick them up in
            // createPeriod.
            for (int i = 0; i < count; i++) {
                ClippingMediaPeriod mediaPeriod = mediaPeriods.get(i);
                mediaPeriod.startUs = periodStartUs;
                mediaPeriod.endUs = periodEndUs;
            }
        } else {
            // Keep the clipping already handed to the existing periods.
            startUs = periodStartUs - defaultPositionUs;
            // Converting back against the new window's offset keeps the period-time bounds fixed
            // even if the window moved within its period.
            endUs = endPositionUs != Long.MIN_VALUE ? periodEndUs - defaultPositionUs : Long.MIN_VALUE;
        }
        ClippingTimeline clippingTimeline;
        try {
            // The constructor checks the bounds against the new window and may throw
            // ClippingException.
            clippingTimeline = new ClippingTimeline(timeline,
                    startUs,
                    endUs);
        } catch (ClippingException e) {
            // The failure is recorded on the source and on every live period, and nothing is
            // published, so the previous clippingTimeline stays in place.
            pendingError = e;
            for (int i = 0; i < mediaPeriods.size(); i++) {
                mediaPeriods.get(i).clippingError = pendingError;
            }
            return;
        }
        this.clippingTimeline = clippingTimeline;
        refreshSourceInfo(clippingTimeline);
    }

    @Override
    public void resetState() {
        super.resetState();
        // With clippingTimeline null, the next refreshClipping treats the incoming timeline as a
        // first refresh and recomputes the bounds.
        pendingError = null;
        clippingTimeline = null;
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        // Releasing a period this source did not create, or releasing it twice, fails this state
        // check.
        ParseAssertions.checkState(mediaPeriods.remove(mediaPeriod));
        mediaSource.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
        // Once the last period is gone and the bounds were being held, the last wrapped timeline
        // is clipped again so the held-back bounds can update.
        if (mediaPeriods.isEmpty() && !allowDynamicClipping) {
            refreshClipping(Objects.requireNonNull(clippingTimeline).timeline);
        }
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        // The wrapped period is created with the caller's unclipped startPositionUs, while the
        // wrapper takes the current period-time bounds.
        ClippingMediaPeriod mediaPeriod = new ClippingMediaPeriod(
                mediaSource.createPeriod(id, allocator, startPositionUs),
                enableInitialDiscontinuity, periodStartUs, periodEndUs
        );
        mediaPeriods.add(mediaPeriod);
        return mediaPeriod;
    }

    @Override
    public void onSourceInfoRefreshed(Timeline timeline) {
        // After a clipping failure, further timelines are ignored until resetState clears
        // pendingError.
        if (pendingError != null) {
            return;
        }
        refreshClipping(timeline);
    }

    /**
     * Timeline view over a single-window, single-period timeline that exposes only the span from
     * startUs to endUs, with positions shifted so that the clip starts at zero.
     */
    public static final class ClippingTimeline extends BillingConsumeListener {

        public final long startUs;
        public final long endUs;
        public final long durationUs;
        /**
         * The clip stays dynamic only if the wrapped window is dynamic and the clip reaches the
         * window's current end or the end is unknown.
         */
        public final boolean isDynamic;

        /**
         * Throws reason 0 unless there is exactly one window with exactly one period. Throws reason 1 for a nonzero start
         * on a window that is neither seekable nor a placeholder. Throws reason 2 if the start
         * exceeds the clamped end.
         */
        public ClippingTimeline(Timeline timeline, long startPositionUs, long endPositionUs) throws ClippingException {
            super(timeline);
            int count = timeline.getWindowCount();
            if (count != 1 || timeline.getPeriodCount() != 1) {
                throw new ClippingException(0);
            }
            Timeline.Window window = timeline.getWindow(0, new Timeline.Window());
            // A negative start is clamped to zero rather than rejected.
            long startUs = Math.max(0, startPositionUs);
            if (!window.isSeekable && startUs != 0 && !window.isPlaceholder) {
                throw new ClippingException(1);
            }
            long endUs = endPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0, endPositionUs);
            // With an unknown duration the end can be neither clamped nor checked. Example:
            // duration 8,000,000, end 10,000,000 and start 3,000,000 clamp the end to 8,000,000
            // and pass, while a start of 9,000,000 would throw reason 2.
            if (window.durationUs != TIME_UNSET) {
                if (endUs > window.durationUs) {
                    endUs = window.durationUs;
                }
                if (startUs > endUs) {
                    throw new ClippingException(2);
                }
            }
            this.startUs = startUs;
            this.endUs = endUs;
            durationUs = this.endUs == TIME_UNSET ? TIME_UNSET : this.endUs - startUs;
            isDynamic = window.isDynamic
                    && (this.endUs == TIME_UNSET || window.durationUs != TIME_UNSET
                    && this.endUs == window.durationUs);
        }

        @Override
        public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
            // Period 0 is read whatever periodIndex is. Example: positionInWindowUs 0 with startUs
            // 2,000,000 becomes -2,000,000, and the duration grows by 2,000,000, so the period
            // still ends at endUs.
            timeline.getPeriod(0, period, setIds);
            long positionInWindowUs = period.positionInWindowUs - startUs;
            long durationUs = this.durationUs == TIME_UNSET
                    ? TIME_UNSET : this.durationUs - positionInWindowUs;
            return period.set(
                    period.id, period.uid, 0, durationUs, positionInWindowUs);
        }

        @Override
        public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
            // Window 0 is read with zero projection, whatever index and projection were requested.
            timeline.getWindow(0, window, 0);
            window.positionInFirstPeriodUs += startUs;
            window.durationUs = durationUs;
            window.isDynamic = isDynamic;
            // The default position is clamped into the clip and then made clip-relative. Example:
            // a default of 1,000,000 with a clip from 3,000,000 to 9,000,000 becomes 3,000,000 and
            // then 0.
            if (window.defaultPositionUs != TIME_UNSET) {
                window.defaultPositionUs = Math.max(window.defaultPositionUs, startUs);
                window.defaultPositionUs = endUs == TIME_UNSET ? window.defaultPositionUs
                        : Math.min(window.defaultPositionUs, endUs);
                window.defaultPositionUs -= startUs;
            }
            // This local shadows the field and holds the start in milliseconds by integer
            // division, so 2,500,900 microseconds becomes 2,500.
            long startUs = this.startUs / 1000;
            if (window.presentationStartTimeMs != TIME_UNSET) {
                window.presentationStartTimeMs += startUs;
            }
            if (window.windowStartTimeMs != TIME_UNSET) {
                window.windowStartTimeMs += startUs;
            }
            return window;
        }
    }

    public static final class ClippingException extends IOException {

        /**
         * Reason codes other than 0, 1 and 2 give the message suffix unknown.
         */
        public ClippingException(int reason) {
            super("Illegal clipping: "
                    + (reason == 0 ? "invalid period count"
                    : reason == 1 ? "not seekable to start"
                    : reason == 2 ? "start exceeds end" : "unknown"));
        }
    }
}
