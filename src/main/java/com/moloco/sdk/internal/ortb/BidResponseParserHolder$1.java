/*
 * Factory that Lazy in BidResponseParserHolder calls to build the parser. It wires a
 * BidResponseParserImpl to the Json instance from ServiceModule's lazy.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ServiceModule;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class BidResponseParserHolder$1 extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final BidResponseParserHolder$1 INSTANCE = new BidResponseParserHolder$1();

    @Override
    public Object invoke() {
        return new BidResponseParserImpl((kotlinx.serialization.json.Json) ((Lazy) ServiceModule.json).getValue());
    }

    public BidResponseParserHolder$1() {
        // Arity 0 matches Function0.
        super(0);
    }
}
