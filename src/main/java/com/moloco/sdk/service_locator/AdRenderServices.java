/*
 * Holds the ad-rendering singletons as Kotlin lazies, each built once by its factory object on
 * first getValue and then shared by every later caller.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.AdRenderer;
import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.internal.services.Services;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererImpl;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Ad rendering
 */
public final class AdRenderServices {
    @NotNull
    public static final AdRenderServices INSTANCE = null;

    /**
     * Kotlin's lazy with no mode argument synchronizes initialization, so concurrent first calls
     * still build only one ServicesImpl.
     */
    @NotNull
    public static final Lazy servicesLazy = LazyKt.lazy(ServicesFactory.INSTANCE);
    @NotNull
    public static final Lazy protoEncoderLazy = LazyKt.lazy(ProtoEncoderFactory.INSTANCE);
    /**
     * There is no getter for this or protoEncoderLazy; EventsServices.createEventsService reads
     * both fields directly.
     */
    @NotNull
    public static final Lazy initServiceLazy = LazyKt.lazy(InitServiceFactory.INSTANCE);
    @NotNull
    public static final Lazy rendererLazy = LazyKt.lazy(RendererFactory.INSTANCE);

    @NotNull
    public static final Services getServices() {
        return (Services) servicesLazy.getValue();
    }

    @NotNull
    public static final AdRenderer getRenderer() {
        return (AdRenderer) rendererLazy.getValue();
    }

    @NotNull
    public static final AdRendererApi createAdRenderer() {
        // Unlike the getters, this builds a new AdRendererImpl on every call, using the context
        // from AndroidContextHolder with its first argument left at its default.
        return new AdRendererImpl(AndroidContextHolder.getContext$default(null, 1));
    }
}
