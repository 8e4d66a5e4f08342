package com.moloco.sdk.internal.error.crash.filters;

import org.jetbrains.annotations.NotNull;

/**
 * CrashFilter is an interface representing the logic to check if a crash should be ignored.
 *
 * Implement this interface to provide custom filtering logic for crash handling.
 */
public interface CrashFilter {
    /**
     * Checks whether the given throwable should be ignored.
     *
     * @param throwable The Throwable to evaluate.
     * @return True if the crash should be ignored; false otherwise.
     */
    boolean shouldIgnore(@NotNull Throwable throwable);
}
