/*
 * Sets the agent string on a Ktor UserAgent config to the value held by CoreModule's lazily
 * created UserAgentService. One shared INSTANCE serves every install.
 */
package com.moloco.sdk.internal.http;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.CoreModule;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.UserAgentService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.Lazy;

import io.ktor.client.plugins.UserAgent;

import kotlin.jvm.functions.Function1;

public final class SdkHeaderPlugin extends Lambda implements Function1 {
    public SdkHeaderPlugin() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        UserAgent.Config install = (UserAgent.Config) obj;
        Intrinsics.checkNotNullParameter(install, "$this$install");
        // The first call forces the lazy service into existence, and the agent value is read anew
        // on each invocation.
        String hashId = ((UserAgentService) ((Lazy) CoreModule.userAgentService).getValue()).userAgent.getValue();
        // A null agent value throws here, so setAgent is never reached with null.
        Intrinsics.checkNotNullParameter(hashId, "<set-?>");
        install.setAgent(hashId);
        return Unit.INSTANCE;
    }

    public static final SdkHeaderPlugin INSTANCE = new SdkHeaderPlugin();
}
