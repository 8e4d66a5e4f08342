/*
 * Supplies the media cache and media renderer used for ad rendering. getMediaCache asks the shared
 * ConfigService to resolve a MediaCache under MediaCacheQualifier. getMediaRenderer builds a
 * MediaRendererImpl around that cache, a MediaDownloader, a MediaRequest and a DiskCache in the
 * application context. Both objects come from invoke callbacks passed to u116f.u3dd_2.Ԫ and are
 * read via getValue. Building the renderer also pulls in the CoreServices prefs, the
 * ServiceLocator error handler and the PersistenceServices HTTP client.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.DiskCache;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCache;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheQualifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaDownloader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRendererImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRequest;

import org.jetbrains.annotations.NotNull;

import u116f.u9a2_2;

public final class MediaServices {
    @NotNull
    public static final MediaServices INSTANCE = null;

    @NotNull
    public static final u116f.u808_2 mediaCacheLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            // The cast depends on resolve returning a MediaCache for this class and qualifier. If
            // it returns any other type, reading the holder throws ClassCastException.
            return (MediaCache) ConfigServices.INSTANCE.getConfigService().resolve(MediaCache.class, MediaCacheQualifier.INSTANCE);
        }
    });

    @NotNull
    public static final u116f.u808_2 mediaRendererLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            // MediaRequest and MediaDownloader take the same prefs, error handler and HTTP client.
            // MediaRequest also takes the cache, which it gets through getMediaCache just as the
            // renderer does.
            MediaRequest mediaRequest = new MediaRequest(
                    MediaServices.getMediaCache(),
                    CoreServices.INSTANCE.getPrefs(),
                    ServiceLocator.getErrorHandler(),
                    PersistenceServices.INSTANCE.getHttpClient()
            );
            return new MediaRendererImpl(
                    MediaServices.getMediaCache(),
                    new MediaDownloader(
                            CoreServices.INSTANCE.getPrefs(),
                            ServiceLocator.getErrorHandler(),
                            PersistenceServices.INSTANCE.getHttpClient()
                    ),
                    mediaRequest,
                    new DiskCache(
                            AndroidContext.getApplicationContext(null, 1),
                            "com.moloco.sdk.xenoss.sdkdevkit.android.cache"
                    )
            );
        }
    });

    @NotNull
    public static final MediaCache getMediaCache() {
        return (MediaCache) ((u9a2_2) mediaCacheLazy).getValue();
    }

    @NotNull
    public static final MediaRenderer getMediaRenderer() {
        return (MediaRenderer) ((u9a2_2) mediaRendererLazy).getValue();
    }
}
