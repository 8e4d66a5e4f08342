/*
 * Builds an EventsTracker with no arguments; EventsServices.coreServicesLazy runs it once and
 * getCoreServices exposes that instance as CoreServiceApi.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.events.EventsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventsFactory extends Lambda<EventsTracker> implements Function0<EventsTracker> {
    public static final EventsFactory INSTANCE = new EventsFactory();

    public EventsFactory() {
        super(0);
    }

    @Override
    public EventsTracker invoke() {
        return new EventsTracker();
    }
}
