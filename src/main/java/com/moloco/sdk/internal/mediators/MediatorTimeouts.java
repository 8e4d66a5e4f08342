/*
 * Maps a mediator name to load and bid timeouts, returned as Kotlin Durations packed into a long.
 * Matching is exact and case-sensitive, so "admob" or null falls to the default: load is 26s for
 * MAX, LevelPlay and AdMob and 14s otherwise, while bid is 8s for those three and 9s otherwise.
 */
package com.moloco.sdk.internal.mediators;

import org.jetbrains.annotations.Nullable;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class MediatorTimeouts {
    public static final long getLoadTimeout(@Nullable String mediatorName) {
        // A Java switch on a null String throws, so null must skip straight to the default.
        if (mediatorName != null) {
            switch (mediatorName) {
                case "MAX":
                case "LevelPlay":
                case "AdMob":
                    return DurationKt.toDuration(26, DurationUnit.SECONDS);
            }
        }

        return DurationKt.toDuration(14, DurationUnit.SECONDS);
    }

    public static final long getBidTimeout(@Nullable String mediatorName) {
        if (mediatorName != null) {
            switch (mediatorName) {
                case "MAX":
                case "LevelPlay":
                case "AdMob":
                    return DurationKt.toDuration(8, DurationUnit.SECONDS);
            }
        }

        return DurationKt.toDuration(9, DurationUnit.SECONDS);
    }
}
