package com.moloco.sdk.internal.ortb;

import org.jetbrains.annotations.NotNull;

import u116f.u3dd_2;
import u116f.u808_2;

/**
 * Utility for retrieving the [BidResponseParser] instance.
 */
public final class BidResponseParserHolder {
    /**
     * Built through BidResponseParserHolder$1 from the json held by ServiceModule.
     */
    @NotNull
    public static final u808_2 parser
            = u3dd_2.Ԫ(BidResponseParserHolder$1.INSTANCE);
}
