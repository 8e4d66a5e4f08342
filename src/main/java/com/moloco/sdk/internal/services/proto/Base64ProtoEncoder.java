/*
 * Serializes a BackClickListener message to bytes and Base64-encodes those bytes into a string.
 */
package com.moloco.sdk.internal.services.proto;

import android.util.Base64;

import com.moloco.sdk.BackClickListener;

import org.jetbrains.annotations.NotNull;

public final class Base64ProtoEncoder implements ProtoEncoder {
    @Override
    @NotNull
    public String encode(@NotNull BackClickListener input, int flags) {
        // The flags go straight to android.util.Base64, so the caller picks padding, wrapping and
        // URL-safe output.
        String result = Base64.encodeToString(input.toByteArray(), flags);
        return result;
    }
}
