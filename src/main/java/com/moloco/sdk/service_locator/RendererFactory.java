/*
 * Builds a RendererImpl with no arguments; AdRenderServices.rendererLazy runs it once and
 * getRenderer returns it as AdRenderer.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.RendererImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RendererFactory extends Lambda<RendererImpl> implements Function0<RendererImpl> {
    public static final RendererFactory INSTANCE = new RendererFactory();

    public RendererFactory() {
        super(0);
    }

    @Override
    public RendererImpl invoke() {
        return new RendererImpl();
    }
}
