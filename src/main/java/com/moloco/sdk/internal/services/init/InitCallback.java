package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.InitResponse;
import com.moloco.sdk.internal.InitResult;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface InitCallback {
    /**
     * Handles the result of an initialization process.
     * @param result The result of the initialization process.
     * @param region Region the result applies to.
     */
    void notifyResult(
            @NotNull InitResult<Unit, Integer> result,
            @NotNull InitResponse.Regions region
    );

    /**
     * Default-argument bridge. Each set bit in the mask marks a parameter the caller left out; the
     * first argument is never defaulted here.
     */
    final class DefaultImpls {
        // Uses US when the region argument was left out (mask bit 2).
        public static void notifyResult$default(InitCallback callback, InitResult result, InitResponse.Regions region, int mask, Object marker) {
            callback.notifyResult(result, (mask & 2) != 0 ? InitResponse.Regions.US : region);
        }
    }
}
