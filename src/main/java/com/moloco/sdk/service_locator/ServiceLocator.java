/*
 * Wires the SDK's analytics and error-handling objects. analyticsServiceLazy builds an
 * AnalyticsServiceImpl from the transport and the events services. analyticsListenerLazy wraps
 * that service, together with the AdRenderServices services, in a
 * SingleObserverBackgroundThenForegroundAnalyticsListener. servicesLazy hands u16be_2.দ.ᚾ and that
 * listener to a LifecycleAnalyticsObserver, which getServices returns. errorHandlerLazy, read
 * through getErrorHandler, builds an ErrorHandlerImpl from the shared ConfigService and an
 * SdkErrorConfig.
 */
package com.moloco.sdk.service_locator;

import androidx.lifecycle.u16be_2;

import com.moloco.sdk.internal.error.ErrorHandler;
import com.moloco.sdk.internal.error.ErrorHandlerImpl;
import com.moloco.sdk.internal.error.api.SdkErrorConfig;
import com.moloco.sdk.internal.services.LifecycleAnalyticsObserver;
import com.moloco.sdk.internal.services.Services;
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener;
import com.moloco.sdk.internal.services.analytics.AnalyticsService;
import com.moloco.sdk.internal.services.analytics.AnalyticsServiceImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider;

import org.jetbrains.annotations.NotNull;

import u116f.u9a2_2;

public final class ServiceLocator {
    @NotNull
    public static final ServiceLocator INSTANCE = null;

    @NotNull
    public static final u116f.u808_2 analyticsServiceLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            // Its dependencies are fetched from PersistenceServices and EventsServices at the
            // moment this callback runs.
            return new AnalyticsServiceImpl(
                    PersistenceServices.INSTANCE.getTransport(),
                    EventsServices.INSTANCE.createEventsService(),
                    EventsServices.INSTANCE.getCoreServices()
            );
        }
    });
    @NotNull
    public static final u116f.u808_2 analyticsListenerLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            return new SingleObserverBackgroundThenForegroundAnalyticsListener(
                    (AnalyticsService) ((u9a2_2) analyticsServiceLazy).getValue(),
                    AdRenderServices.INSTANCE.getServices()
            );
        }
    });
    @NotNull
    public static final u116f.u808_2 servicesLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            // The cast must match the concrete type that analyticsListenerLazy builds, or reading
            // servicesLazy fails.
            return new LifecycleAnalyticsObserver(
                    u16be_2.দ.ᚾ,
                    (SingleObserverBackgroundThenForegroundAnalyticsListener) ((u9a2_2) analyticsListenerLazy).getValue()
            );
        }
    });
    @NotNull
    public static final u116f.u808_2 errorHandlerLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            // This builds its own SdkErrorConfig from the same two sources used in CrashServices,
            // so the error handler and the crash setup hold separate config objects.
            return new ErrorHandlerImpl(ConfigServices.INSTANCE.getConfigService(),
                    new SdkErrorConfig(
                            AdRenderServices.INSTANCE.getServices(),
                            PersistentTransportProvider.getPersistentTransport())
            );
        }
    });

    @NotNull
    public static final ErrorHandler getErrorHandler() {
        return (ErrorHandler) ((u9a2_2) errorHandlerLazy).getValue();
    }

    @NotNull
    public static final Services getServices() {
        // The returned Services is the LifecycleAnalyticsObserver, so calling this also triggers
        // the analytics listener and service chain behind it.
        return (Services) ((u9a2_2) servicesLazy).getValue();
    }
}
