package com.moloco.sdk.internal.mediators;

import org.jetbrains.annotations.Nullable;

import u1293.u1238_2;
import u1293.u2a8_2;

public final class MediatorTimeouts {
    public static final long getLoadTimeout(@Nullable String mediatorName) {
        if (mediatorName != null) {
            // Names are matched exactly and case-sensitively; null or any other name gets the
            // default below.
            switch (mediatorName) {
                case "MAX":
                case "LevelPlay":
                case "AdMob":
                    return u1238_2.ᅛ(26, u2a8_2.SECONDS);
            }
        }

        return u1238_2.ᅛ(14, u2a8_2.SECONDS);
    }

    /**
     * The three listed mediators get 8 seconds here, one less than the 9-second default, unlike
     * the load timeout.
     */
    public static final long getBidTimeout(@Nullable String mediatorName) {
        if (mediatorName != null) {
            switch (mediatorName) {
                case "MAX":
                case "LevelPlay":
                case "AdMob":
                    return u1238_2.ᅛ(8, u2a8_2.SECONDS);
            }
        }

        return u1238_2.ᅛ(9, u2a8_2.SECONDS);
    }
}
