/*
 * Keeps basic data providers as lazily built singletons, each created by its factory on first
 * access and then cached.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.Preferences;
import com.moloco.sdk.internal.services.Storage;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Core SDK utilities, data providers
 */
public final class CoreServices {
    @NotNull
    public static final CoreServices INSTANCE = null;

    /**
     * Storage comes from EventDataFactory, so the cast in getStorage relies on EventData being a
     * Storage.
     */
    @NotNull
    public static final Lazy storageLazy = LazyKt.lazy(EventDataFactory.INSTANCE);
    @NotNull
    public static final Lazy appInfoLazy = LazyKt.lazy(AppStoreFactory.INSTANCE);
    @NotNull
    public static final Lazy protoLazy = LazyKt.lazy(ProtoMessageFactory.INSTANCE);
    /**
     * No getter exposes this; EventsServices reads deviceInfoLazy directly and casts it to
     * DeviceInfoProvider.
     */
    @NotNull
    public static final Lazy deviceInfoLazy = LazyKt.lazy(DeviceInfoFactory.INSTANCE);
    @NotNull
    public static final Lazy prefsLazy = LazyKt.lazy(SharedPrefsFactory.INSTANCE);

    @NotNull
    public static final Preferences getPrefs() {
        return (Preferences) prefsLazy.getValue();
    }

    /**
     * Returns the AppStore built by AppStoreFactory, typed as AppInfo; ContextServiceFactory,
     * HttpClientFactory and EventsServices all share this one instance.
     */
    @NotNull
    public static final AppInfo getAppInfo() {
        return (AppInfo) appInfoLazy.getValue();
    }

    @NotNull
    public static final Storage getStorage() {
        return (Storage) storageLazy.getValue();
    }
}
