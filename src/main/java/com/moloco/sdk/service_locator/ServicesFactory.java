/*
 * Builds a ServicesImpl with no arguments; AdRenderServices.servicesLazy runs it once and
 * getServices returns that shared instance as Services.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.ServicesImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServicesFactory extends Lambda<ServicesImpl> implements Function0<ServicesImpl> {
    public static final ServicesFactory INSTANCE = new ServicesFactory();

    public ServicesFactory() {
        super(0);
    }

    @Override
    public ServicesImpl invoke() {
        return new ServicesImpl();
    }
}
