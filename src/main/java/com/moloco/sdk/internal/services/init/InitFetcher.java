package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.InitResponse;
import com.moloco.sdk.internal.AppOpenPaidListener;
import com.moloco.sdk.internal.InitResult;
import com.moloco.sdk.publisher.MediationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Suspending call: it returns either the suspension marker or the result itself, and the
 * continuation receives the InitResult once the fetch completes.
 */
public interface InitFetcher {
    /**
     * Fetch the config
     * @param appKey SDK Key
     * @param mediationInfo Optional mediation info for the SDK
     * @return Fetched SDK config
     */
    @Nullable
    Object fetchConfig(
            @NotNull String appKey,
            @Nullable MediationInfo mediationInfo,
            @NotNull Continuation<? super InitResult<InitResponse, AppOpenPaidListener>> continuation
    );
}
