/*
 * Reads and writes one string value under the fixed key com.moloco.sdk.mref through the injected
 * DataStoreService, passing each call's continuation along.
 */
package com.moloco.sdk.internal.services.usertracker;

import com.moloco.sdk.internal.services.DataStoreService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Retrieves and persists user mref from/to the data store service
 */
public final class DataStoreUserTracker implements UserDataStore {
    @NotNull
    public final DataStoreService dataStoreService;

    public DataStoreUserTracker(@NotNull DataStoreService dataStoreService) {
        this.dataStoreService = dataStoreService;
    }

    @Override
    @Nullable
    public Object getUserId(@NotNull Continuation<? super String> continuation) {
        // Returns whatever the store's read returns, either the value or the suspension marker, so
        // the caller resumes through the same continuation.
        return this.dataStoreService.read("com.moloco.sdk.mref", continuation);
    }

    @Override
    @Nullable
    public Object saveMref(@NotNull String mref, @NotNull Continuation<? super Unit> continuation) {
        Object writeResult = this.dataStoreService.write("com.moloco.sdk.mref", mref, continuation);

        // Any non-suspended write result is replaced by Unit, so the caller sees Unit unless the
        // write is still suspended.
        return writeResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? writeResult : Unit.INSTANCE;
    }
}
