/*
 * Kotlin's default synchronized lazy makes the parser once, on the first getValue, and shares it
 * process-wide.
 */
package com.moloco.sdk.internal.ortb;

import org.jetbrains.annotations.NotNull;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Utility for retrieving the [BidResponseParser] instance.
 */
public final class BidResponseParserHolder {
    @NotNull
    public static final Lazy parser
            = LazyKt.lazy(BidResponseParserHolder$1.INSTANCE);
}
