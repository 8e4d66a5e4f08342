/*
 * Single suspending lookup of a user id string, returned directly or delivered through the
 * continuation.
 */
package com.moloco.sdk.internal.services.usertracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface UserIdSource {
    @Nullable
    Object getUserId(@NotNull Continuation<? super String> continuation);
}
