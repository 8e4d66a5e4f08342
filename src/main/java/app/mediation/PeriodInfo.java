/*
 * Immutable description of one media period: its id, its start, requested, end and duration
 * positions, and four flags about where it sits. The constructor rejects flag combinations that
 * contradict each other, the with methods return adjusted copies, and equals and hashCode compare
 * every field.
 */
package app.mediation;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class PeriodInfo {
    public final MediaSource.MediaPeriodId periodId;
    public final long startPosition;
    public final long requestedPosition;
    public final long endPosition;
    public final long duration;
    public final boolean followedByTransition;
    public final boolean lastInPeriod;
    public final boolean lastInWindow;
    public final boolean isFinal;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PeriodInfo.class != obj.getClass()) {
            return false;
        }
        PeriodInfo periodInfo = (PeriodInfo) obj;
        // periodId is compared last, with Util.areEqual, which treats two null ids as equal.
        if (this.startPosition != periodInfo.startPosition || this.requestedPosition != periodInfo.requestedPosition
                || this.endPosition != periodInfo.endPosition || this.duration != periodInfo.duration
                || this.followedByTransition != periodInfo.followedByTransition
                || this.lastInPeriod != periodInfo.lastInPeriod || this.lastInWindow != periodInfo.lastInWindow
                || this.isFinal != periodInfo.isFinal || !Util.areEqual(this.periodId, periodInfo.periodId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.periodId.hashCode();
        // A 31-multiplier hash seeded with 17 (17 × 31 = 527); casting each long to int keeps only
        // its low 32 bits, so positions 0 and 4294967296 add the same amount and only equals tells
        // them apart.
        int i = ((hashCode + 527) * 31) + ((int) this.startPosition);
        int i2 = (i * 31) + ((int) this.requestedPosition);
        int i3 = (i2 * 31) + ((int) this.endPosition);
        return ((((i3 * 31 + ((int) this.duration)) * 31 + (this.followedByTransition ? 1 : 0)) * 31
                + (this.lastInPeriod ? 1 : 0)) * 31 + (this.lastInWindow ? 1 : 0)) * 31 + (this.isFinal ? 1 : 0);
    }

    /**
     * Returns the same instance when the value is unchanged, so nothing is allocated; otherwise a
     * copy with only the requested position replaced.
     */
    public PeriodInfo withRequestedPosition(long j) {
        if (j == this.requestedPosition) {
            return this;
        }
        return new PeriodInfo(this.periodId, this.startPosition, j, this.endPosition, this.duration,
                this.followedByTransition, this.lastInPeriod, this.lastInWindow, this.isFinal);
    }

    /**
     * Same pattern as withRequestedPosition, replacing only the start position.
     */
    public PeriodInfo withStartPosition(long j) {
        if (j == this.startPosition) {
            return this;
        }
        return new PeriodInfo(this.periodId, j, this.requestedPosition, this.endPosition, this.duration,
                this.followedByTransition, this.lastInPeriod, this.lastInWindow, this.isFinal);
    }

    public PeriodInfo(MediaSource.MediaPeriodId periodId, long startPosition, long requestedPosition, long endPosition,
            long duration, boolean followedByTransition, boolean lastInPeriod, boolean lastInWindow,
            boolean isFinal) {
        // isFinal and lastInWindow each require lastInPeriod, and followedByTransition excludes
        // all three; for example followedByTransition together with lastInPeriod fails the third
        // check with IllegalArgumentException.
        Assertions.checkArgument(!isFinal || lastInPeriod);
        Assertions.checkArgument(!lastInWindow || lastInPeriod);
        Assertions.checkArgument(!followedByTransition || (!lastInPeriod && !lastInWindow && !isFinal));
        this.periodId = periodId;
        this.startPosition = startPosition;
        this.requestedPosition = requestedPosition;
        this.endPosition = endPosition;
        this.duration = duration;
        this.followedByTransition = followedByTransition;
        this.lastInPeriod = lastInPeriod;
        this.lastInWindow = lastInWindow;
        this.isFinal = isFinal;
    }
}
