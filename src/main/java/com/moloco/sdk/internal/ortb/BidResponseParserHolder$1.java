package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ServiceModule;

import u1070.u161a_2;

import u116f.u9a2_2;

public final class BidResponseParserHolder$1 extends u161a_2 implements u16a0.u1414_2 {
    public static final BidResponseParserHolder$1 INSTANCE = new BidResponseParserHolder$1();

    @Override
    public Object invoke() {
        // Each call makes a new parser with its own Scheduler, sharing ServiceModule's json value.
        return new BidResponseParserImpl((u1334.u1414_2) ((u9a2_2) ServiceModule.json).getValue());
    }

    public BidResponseParserHolder$1() {
        super(0);
    }
}
