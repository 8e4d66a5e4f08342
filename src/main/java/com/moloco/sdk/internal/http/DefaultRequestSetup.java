package com.moloco.sdk.internal.http;

import com.moloco.sdk.internal.services.ServiceContainer;
import com.moloco.sdk.internal.services.KeyValueStore;
import com.moloco.sdk.publisher.MediationInfo;

import u1070.u1465_2;
import u1070.u161a_2;

import u116f.u37f_2;

import u146f.u14e9_2;

import u16a0.ud2c_2;

import uc15.u2a8_2;

/**
 * Carries the four values from HttpClientSetup through to the request builder.
 */
public final class DefaultRequestSetup extends u161a_2 implements ud2c_2 {
    public DefaultRequestSetup(ServiceContainer services, String baseUrl, KeyValueStore storage, MediationInfo mediationInfo) {
        super(1);
        this.services = services;
        this.baseUrl = baseUrl;
        this.storage = storage;
        this.mediationInfo = mediationInfo;
    }

    @Override
    public Object invoke(Object obj) {
        u14e9_2.u1414_2 builder = (u14e9_2.u1414_2) obj;
        u1465_2.ᓩ(builder, "$this$defaultRequest");

        // A fresh DefaultRequestBuilderSetup is made on every invoke, so no builder state is
        // shared between calls.
        u2a8_2.ᐔ(builder, new DefaultRequestBuilderSetup(services, baseUrl, storage, mediationInfo));

        return u37f_2.ᐔ;
    }

    public final ServiceContainer services;
    public final String baseUrl;
    public final KeyValueStore storage;
    public final MediationInfo mediationInfo;
}
