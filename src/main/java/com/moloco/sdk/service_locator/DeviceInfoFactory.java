/*
 * Builds a DeviceInfo from the Android context; CoreServices.deviceInfoLazy runs it once, so every
 * EventsService created afterwards shares the same DeviceInfoProvider.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.internal.services.DeviceInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoFactory extends Lambda<DeviceInfo> implements Function0<DeviceInfo> {
    public static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();

    public DeviceInfoFactory() {
        super(0);
    }

    @Override
    public DeviceInfo invoke() {
        return new DeviceInfo(AndroidContextHolder.getContext$default(null, 1));
    }
}
