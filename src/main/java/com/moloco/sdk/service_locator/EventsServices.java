/*
 * Wires the event pipeline: a lazily built user-data store and user tracker, a shared tracker
 * exposed as CoreServiceApi, and a method that assembles an EventsService from the other locators.
 * Reaching userTrackerLazy first builds userDataStoreLazy through UserTrackerFactory, and
 * createEventsService pulls its singletons from CoreServices, PersistenceServices and
 * AdRenderServices, building any that do not exist yet.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.AppServiceProvider;
import com.moloco.sdk.internal.services.DeviceInfoProvider;
import com.moloco.sdk.internal.services.InitServiceApi;
import com.moloco.sdk.internal.services.Storage;
import com.moloco.sdk.internal.services.events.EventsService;
import com.moloco.sdk.internal.services.proto.ProtoEncoder;
import com.moloco.sdk.internal.services.usertracker.UserIdSource;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreServiceApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventsServiceApi;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Event management, user tracking
 */
public final class EventsServices {
    @NotNull
    public static final EventsServices INSTANCE = null;

    @NotNull
    public static final Lazy userDataStoreLazy = LazyKt.lazy(UserTrackerDataFactory.INSTANCE);
    @NotNull
    public static final Lazy userTrackerLazy = LazyKt.lazy(UserTrackerFactory.INSTANCE);
    @NotNull
    public static final Lazy coreServicesLazy = LazyKt.lazy(EventsFactory.INSTANCE);

    @NotNull
    public static final CoreServiceApi getCoreServices() {
        return (CoreServiceApi) coreServicesLazy.getValue();
    }

    /**
     * Each call returns a new EventsService, but every dependency passed in is a cached singleton,
     * so two services built this way share storage, tracker, init service and encoder.
     */
    @NotNull
    public static final EventsServiceApi createEventsService() {
        CoreServices coreServices = CoreServices.INSTANCE;
        Storage storage = CoreServices.getStorage();
        PersistenceServices persistenceServices = PersistenceServices.INSTANCE;
        AppServiceProvider appService = (AppServiceProvider) PersistenceServices.appServiceLazy.getValue();
        AppInfo appInfo = CoreServices.getAppInfo();
        DeviceInfoProvider deviceInfo = (DeviceInfoProvider) CoreServices.deviceInfoLazy.getValue();
        // Resolving the tracker also builds the DataStoreUserTracker and, through it, the
        // preferences store, but only on the first call.
        UserIdSource userId = (UserIdSource) userTrackerLazy.getValue();
        AdRenderServices adRenderServices = AdRenderServices.INSTANCE;
        InitServiceApi initService = (InitServiceApi) AdRenderServices.initServiceLazy.getValue();
        ProtoEncoder protoEncoder = (ProtoEncoder) AdRenderServices.protoEncoderLazy.getValue();
        return new EventsService(storage, appService, appInfo, deviceInfo, userId, initService, protoEncoder, getCoreServices(), "3.3.0");
    }
}
