/*
 * Builds the Base64ProtoEncoder, which takes no arguments; AdRenderServices.protoEncoderLazy runs
 * it once and EventsServices uses the cached instance as its ProtoEncoder.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.proto.Base64ProtoEncoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProtoEncoderFactory extends Lambda<Base64ProtoEncoder> implements Function0<Base64ProtoEncoder> {
    public static final ProtoEncoderFactory INSTANCE = new ProtoEncoderFactory();

    public ProtoEncoderFactory() {
        super(0);
    }

    @Override
    public Base64ProtoEncoder invoke() {
        return new Base64ProtoEncoder();
    }
}
