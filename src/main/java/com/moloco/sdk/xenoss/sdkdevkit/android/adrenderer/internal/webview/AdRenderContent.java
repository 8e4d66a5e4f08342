/*
 * Renders a fullscreen web-view ad while copying a close-permission flow into Compose state. On
 * composition it remembers a MutableState seeded from canClose's current value. It then starts a
 * LaunchedEffect that runs AdWebViewVisibilityCollector with that state and the flow. Finally it
 * calls FullscreenWebViewAd with the stored web view, callbacks, ad id and params. The content
 * factory is invoked with the same composer to produce the UI lambda passed along.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A two-argument lambda taking a composer and change flags. It captures all of its inputs as final
 * fields, so the same instance can be invoked again on recomposition.
 */
public final class AdRenderContent extends Lambda implements Function2 {
    public final WebView webView;
    public final int index;
    public final Function1<com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit> onButtonRendered;
    public final Function0<Unit> onCloseAction;
    public final long adId;
    /**
     * Called during composition to build the eight-argument UI lambda handed to
     * FullscreenWebViewAd. Here it is invoked with flag 0.
     */
    public final Function2<Composer, Integer, Function8<BoxScope, Integer, Boolean, Boolean, Function0<Unit>, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, Composer, Integer, Unit>> content;
    public final AdParams adParams;
    public final StateFlow<Boolean> canClose;

    public AdRenderContent(final WebView webView, final int i, final Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit> onButtonRendered, final Function0<Unit> onCloseAction, long j, Function2<? super Composer, ? super Integer, ? extends Function8<? super BoxScope, ? super Integer, ? super Boolean, ? super Boolean, ? super Function0<Unit>, ? super Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, ? super Composer, ? super Integer, Unit>> function2, AdParams adParams, StateFlow<Boolean> state) {
        super(2);
        this.webView = webView;
        this.index = i;
        this.onButtonRendered = (Function1<com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>) onButtonRendered;
        this.onCloseAction = onCloseAction;
        this.adId = j;
        this.content = (Function2<Composer, Integer, Function8<BoxScope, Integer, Boolean, Boolean, Function0<Unit>, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, Composer, Integer, Unit>>) (Function2) function2;
        this.adParams = adParams;
        this.canClose = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The whole body is skipped only when the masked change flags equal 2 and the composer
        // reports it may skip. Otherwise everything below runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final StateFlow<Boolean> state = this.canClose;
            // Remembered state seeded with the current close permission.
            composer.startReplaceableGroup(-492369756);
            Object obj3 = composer.rememberedValue();
            // Only the first composition finds the empty marker, so the state is seeded once from
            // the flow's value at that moment. Later values must come through the collector
            // effect, not this branch.
            if (obj3 == Composer.Companion.getEmpty()) {
                obj3 = SnapshotStateKt.mutableStateOf$default(state.getValue(), null, 2, null);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceableGroup();
            MutableState<Boolean> mutableState2 = (MutableState) obj3;
            // Because the key is the constant Unit.INSTANCE, the effect starts when this enters
            // composition and is not restarted by recomposition.
            EffectsKt.LaunchedEffect(
                Unit.INSTANCE,
                new AdWebViewVisibilityCollector(mutableState2, state, null),
                composer
            );
            // The remembered state is passed instead of the raw flow, so changes written into it
            // by the collector recompose the ad.
            FullscreenWebViewAdKt.FullscreenWebViewAd(
                this.webView,
                this.index,
                mutableState2,
                this.onButtonRendered,
                this.onCloseAction,
                null,
                this.adId,
                this.content.invoke(composer, 0),
                this.adParams,
                composer,
                392,
                32
            );
        }
        return Unit.INSTANCE;
    }
}
