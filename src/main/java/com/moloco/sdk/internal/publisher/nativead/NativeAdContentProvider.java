/*
 * Supplies a NativeAdImpl's bid data on demand: each invoke reads source.bidData at call time
 * instead of caching it.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeAdContentProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return source.bidData;
    }

    public NativeAdContentProvider(NativeAdImpl source) {
        super(0);
        this.source = source;
    }

    public final NativeAdImpl source;

}
