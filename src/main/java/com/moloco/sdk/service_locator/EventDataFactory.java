/*
 * Builds an EventData from the Android context; CoreServices.storageLazy runs it once and
 * getStorage hands the cached instance out as Storage to HttpClientFactory and EventsServices.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.internal.services.EventData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventDataFactory extends Lambda<EventData> implements Function0<EventData> {
    public static final EventDataFactory INSTANCE = new EventDataFactory();

    public EventDataFactory() {
        super(0);
    }

    @Override
    public EventData invoke() {
        return new EventData(AndroidContextHolder.getContext$default(null, 1));
    }
}
