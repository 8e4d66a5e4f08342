/*
 * Declares a suspending-style fetch that takes an app key and optional mediation info and
 * completes through the continuation with an InitResult pairing an InitResponse with a String.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.InitResponse;
import com.moloco.sdk.internal.InitResult;
import com.moloco.sdk.publisher.MediationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface AppKeyFetcher {
    @Nullable
    Object fetchAppKey(
            @NotNull String appKey,
            @Nullable MediationInfo mediationInfo,
            @NotNull Continuation<? super InitResult<InitResponse, String>> continuation
    );
}
