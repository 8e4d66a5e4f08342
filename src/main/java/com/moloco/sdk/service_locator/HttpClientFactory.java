/*
 * Builds the HTTP client from the storage container, the app-info key-value store, and the app key
 * and mediation info held by Moloco.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.http.HttpClientSetup;
import com.moloco.sdk.internal.services.KeyValueStore;
import com.moloco.sdk.internal.services.ServiceContainer;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import u46f.u2a8_2;

public final class HttpClientFactory extends Lambda implements Function0<u2a8_2> {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(0);
    }

    @Override
    public u2a8_2 invoke() {
        CoreServices coreServices = CoreServices.INSTANCE;
        ServiceContainer storage = CoreServices.getStorage().invoke();
        KeyValueStore deviceInfo = CoreServices.getAppInfo().invoke();
        Moloco moloco = Moloco.INSTANCE;
        // These are read once, when PersistenceServices.httpClientLazy first resolves; the cached
        // client keeps these values even if Moloco's app key or mediation info change later.
        String appKey = moloco.getAppKey$moloco_sdk_release();
        MediationInfo info = moloco.getMediationInfo$moloco_sdk_release();
        return u46f.u3dd_2.ᐔ(new HttpClientSetup(storage, appKey, deviceInfo, info));
    }
}
