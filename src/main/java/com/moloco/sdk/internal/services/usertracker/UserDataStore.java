package com.moloco.sdk.internal.services.usertracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both methods follow the suspending convention: they return either their value or the suspension
 * marker.
 */
public interface UserDataStore {
    /**
     * Retrieve the user's mref out of some storage
     */
    @Nullable
    Object getUserId(@NotNull Continuation<? super String> continuation);

    /**
     * Save mref to a data store
     */
    @Nullable
    Object saveMref(@NotNull String mref, @NotNull Continuation<? super Unit> continuation);
}
