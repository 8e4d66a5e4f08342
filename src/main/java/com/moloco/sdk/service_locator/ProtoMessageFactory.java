/*
 * Builds a ProtoMessage from the Android context; CoreServices.protoLazy calls it at most once and
 * caches the result for later reads of that lazy.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.internal.services.ProtoMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProtoMessageFactory extends Lambda<ProtoMessage> implements Function0<ProtoMessage> {
    public static final ProtoMessageFactory INSTANCE = new ProtoMessageFactory();

    public ProtoMessageFactory() {
        super(0);
    }

    @Override
    public ProtoMessage invoke() {
        return new ProtoMessage(AndroidContextHolder.getContext$default(null, 1));
    }
}
