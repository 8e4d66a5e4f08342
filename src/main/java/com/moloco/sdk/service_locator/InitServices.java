/*
 * Groups the objects used for SDK initialization. initServiceLazy makes an InitTrackingApi from
 * the app's package name and the persistent transport, and getInitService returns it as an
 * InitCallback. initRequestLazy assembles an InitServiceImpl from the CoreServices app info and
 * storage, the EventsServices user tracker and the shared HTTP client. initWrapperLazy wraps that
 * result in an InitWrapper. Each object comes from an invoke callback passed to u116f.u3dd_2.Ԫ and
 * is read back through getValue after a cast to u9a2_2.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkInitialization;
import com.moloco.sdk.internal.android_context.AndroidContext;
import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.Storage;
import com.moloco.sdk.internal.services.init.InitCallback;
import com.moloco.sdk.internal.services.init.InitFetcher;
import com.moloco.sdk.internal.services.init.InitServiceImpl;
import com.moloco.sdk.internal.services.init.InitTrackingApi;
import com.moloco.sdk.internal.services.init.InitWrapper;
import com.moloco.sdk.internal.services.usertracker.UserIdSource;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u1070.u1465_2;

import u116f.u9a2_2;

public final class InitServices {
    @Nullable
    public static volatile SdkInitialization sdkInitialization;
    @NotNull
    public static final InitServices INSTANCE = new InitServices();

    @NotNull
    public static final u116f.u808_2 initServiceLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            String packageName = AndroidContext.getApplicationContext(null, 1).getPackageName();
            u1465_2.ʨ(packageName, "ApplicationContext().packageName");
            return new InitTrackingApi(
                    "https://noti-{{region}}.adserver.example/sdk/init",
                    packageName,
                    PersistentTransportProvider.getPersistentTransport()
            );
        }
    });

    @NotNull
    public static final u116f.u808_2 initRequestLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            AppInfo appInfo = CoreServices.INSTANCE.getAppInfo();
            Storage storage = CoreServices.INSTANCE.getStorage();
            UserIdSource userIdSource = (UserIdSource) ((u9a2_2) EventsServices.userTrackerLazy).getValue();
            // The arguments are positional. The version string and the 3000L literal go straight
            // into InitServiceImpl, so their order must match its constructor.
            return new InitServiceImpl(appInfo, storage, userIdSource, "3.3.0", "https://sdkapi.dsp-api.example/v2/init", 3000L, PersistenceServices.INSTANCE.getHttpClient());
        }
    });

    @NotNull
    public static final u116f.u808_2 initWrapperLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            // Reading initRequestLazy here means that building the wrapper also builds the
            // InitServiceImpl. The cast to InitFetcher requires that object to be an InitFetcher.
            return new InitWrapper((InitFetcher) ((u9a2_2) initRequestLazy).getValue());
        }
    });

    @NotNull
    public final InitCallback getInitService() {
        return (InitCallback) ((u9a2_2) initServiceLazy).getValue();
    }
}
