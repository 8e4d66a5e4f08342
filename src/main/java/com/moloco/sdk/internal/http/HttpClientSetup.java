/*
 * Configures the client object passed as its single argument. It registers SdkHeaderPlugin, makes
 * two further static calls with a null second argument and 2, and finally registers a wrapper
 * around a DefaultRequestSetup. That DefaultRequestSetup carries the four constructor values, so
 * every request default sees the same services, base URL, storage and mediation info.
 */
package com.moloco.sdk.internal.http;

import com.moloco.sdk.internal.services.ServiceContainer;
import com.moloco.sdk.internal.services.KeyValueStore;
import com.moloco.sdk.publisher.MediationInfo;

import u1070.u1465_2;
import u1070.u161a_2;

import u116f.u37f_2;

import u146f.u107b_2;
import u146f.u115b_2;
import u146f.u1424_2;
import u146f.u16e8_2;

import u16a0.ud2c_2;

import u46f.u14e9_2;

public final class HttpClientSetup extends u161a_2 implements ud2c_2 {
    public HttpClientSetup(ServiceContainer services, String baseUrl, KeyValueStore storage, MediationInfo mediationInfo) {
        super(1);
        this.services = services;
        this.baseUrl = baseUrl;
        this.storage = storage;
        this.mediationInfo = mediationInfo;
    }

    @Override
    public Object invoke(Object obj) {
        u14e9_2 client = (u14e9_2) obj;
        // Rejects a null client before any registration happens, as DefaultRequestSetup does for
        // its builder.
        u1465_2.ᓩ(client, "$this$HttpClient");

        client.ᐔ(u16e8_2.Ԫ, SdkHeaderPlugin.INSTANCE);
        u14e9_2.Ԫ(client, u107b_2.ሸ, null, 2);
        u14e9_2.Ԫ(client, u1424_2.ᏽ, null, 2);

        // A fresh DefaultRequestSetup is built on each invocation, but it shares the captured
        // references rather than copying them.
        DefaultRequestSetup plugin = new DefaultRequestSetup(services, baseUrl, storage, mediationInfo);
        u635.u52a_2 key = u146f.u808_2.ᐔ;
        client.ᐔ(u146f.u14e9_2.Ԫ, new u115b_2(plugin));

        return u37f_2.ᐔ;
    }

    public final ServiceContainer services;
    public final String baseUrl;
    public final KeyValueStore storage;
    public final MediationInfo mediationInfo;
}
