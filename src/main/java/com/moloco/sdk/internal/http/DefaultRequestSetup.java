/*
 * Configures a Ktor default-request builder by adding headers to it. When invoked with a
 * DefaultRequestBuilder, it builds a DefaultRequestBuilderSetup from the four values captured in
 * the constructor and passes it to HttpRequestKt.headers. The captured values are set once and
 * forwarded unchanged on every call.
 */
package com.moloco.sdk.internal.http;

import com.moloco.sdk.internal.services.ServiceContainer;
import com.moloco.sdk.internal.services.KeyValueStore;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import io.ktor.client.plugins.DefaultRequest;

import kotlin.jvm.functions.Function1;

import io.ktor.client.request.HttpRequestKt;

public final class DefaultRequestSetup extends Lambda implements Function1 {
    public DefaultRequestSetup(ServiceContainer services, String baseUrl, KeyValueStore storage, MediationInfo mediationInfo) {
        // The arity of 1 matches Function1, since invoke takes just the builder.
        super(1);
        this.services = services;
        this.baseUrl = baseUrl;
        this.storage = storage;
        this.mediationInfo = mediationInfo;
    }

    @Override
    public Object invoke(Object obj) {
        DefaultRequest.DefaultRequestBuilder builder = (DefaultRequest.DefaultRequestBuilder) obj;
        // Fails fast with a Kotlin null-parameter exception before any header setup runs.
        Intrinsics.checkNotNullParameter(builder, "$this$defaultRequest");

        HttpRequestKt.headers(builder, new DefaultRequestBuilderSetup(services, baseUrl, storage, mediationInfo));

        // Kotlin lambdas typed to return Unit must still hand back the Unit singleton.
        return Unit.INSTANCE;
    }

    public final ServiceContainer services;
    public final String baseUrl;
    public final KeyValueStore storage;
    public final MediationInfo mediationInfo;
}
