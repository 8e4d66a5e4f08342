package com.moloco.sdk.internal.http;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.CoreModule;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.UserAgentService;

import u1070.u1465_2;
import u1070.u161a_2;

import u116f.u37f_2;
import u116f.u9a2_2;

import u146f.u16e8_2;

import u16a0.ud2c_2;

public final class SdkHeaderPlugin extends u161a_2 implements ud2c_2 {
    public SdkHeaderPlugin() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        u16e8_2.u1414_2 install = (u16e8_2.u1414_2) obj;
        u1465_2.ᓩ(install, "$this$install");
        // The user agent is read on every invoke, so each install takes the current value.
        String hashId = (String) ((UserAgentService) ((u9a2_2) CoreModule.userAgentService).getValue()).userAgent.getValue();
        u1465_2.ᓩ(hashId, "<set-?>");
        install.ᐔ = hashId;
        return u37f_2.ᐔ;
    }

    /**
     * One shared instance, which HttpClientSetup passes for every client.
     */
    public static final SdkHeaderPlugin INSTANCE = new SdkHeaderPlugin();
}
