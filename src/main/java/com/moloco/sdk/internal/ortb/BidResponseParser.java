package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.InitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface to parse the bid response JSON string into a model object.
 */
public interface BidResponseParser {
    /**
     * Parses the bid JSON into the [BidResponse] model object.
     * Any price macro will be preprocessed.
     *
     * @param rawJSON The string representation of the JSON to be parsed.
     * @return The parsed [BidResponse] object wrapped in an [InitResult] indicating
     *         either a successful result or an error message.
     */
    @Nullable
    Object parse(@NotNull String rawJSON, @NotNull kotlin.coroutines.Continuation<? super InitResult<BidResponse, String>> continuation);
}
