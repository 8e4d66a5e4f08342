/*
 * Contract for turning a BackClickListener message into a string, with caller-chosen encoding
 * flags.
 */
package com.moloco.sdk.internal.services.proto;

import com.moloco.sdk.BackClickListener;

import org.jetbrains.annotations.NotNull;

public interface ProtoEncoder {
    @NotNull String encode(@NotNull BackClickListener input, int flags);
}
