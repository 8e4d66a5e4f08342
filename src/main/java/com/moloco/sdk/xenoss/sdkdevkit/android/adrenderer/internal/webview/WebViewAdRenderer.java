/*
 * A restart lambda that calls FullscreenWebViewAd again with the exact arguments of an earlier
 * call, including the modifier, change flags and defaults mask. Every input is stored in a final
 * field. On invoke, the incoming flag argument is ignored and the stored flags are passed with the
 * lowest bit set. Its (composer, int) shape is the one Compose restart scopes call, as Restart in
 * WebViewComposablesKt does.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;

public final class WebViewAdRenderer extends Lambda implements Function2 {

    public final WebView webView;
    public final int index;
    /**
     * Unlike AdRenderContent, this receives an already-built MutableState, so nothing is
     * remembered or collected here.
     */
    public final MutableState<Boolean> canCloseState;
    public final Function1<com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit> onButtonRendered;
    public final Function0<Unit> onCloseAction;
    public final Modifier modifier;
    public final long adId;
    public final Function8<BoxScope, Integer, Boolean, Boolean, Function0<Unit>, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, Composer, Integer, Unit> content;
    public final AdParams adParams;
    /**
     * These are the change flags and defaults mask of the original call. changed is re-sent with
     * bit 0 set, and defaults is passed as is.
     */
    public final int changed;
    public final int defaults;

    public WebViewAdRenderer(
        final WebView webView,
        final int index,
        final MutableState<Boolean> canCloseState,
        final Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit> onButtonRendered,
        final Function0<Unit> onCloseAction,
        final Modifier modifier,
        long j,
        Function8<? super BoxScope, ? super Integer, ? super Boolean, ? super Boolean, ? super Function0<Unit>, ? super Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, ? super Composer, ? super Integer, Unit> content,
        AdParams adParams,
        final int i,
        final int i2
    ) {
        super(2);
        this.webView = webView;
        this.index = index;
        this.canCloseState = canCloseState;
        this.onButtonRendered = (Function1<com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>) onButtonRendered;
        this.onCloseAction = onCloseAction;
        this.modifier = modifier;
        this.adId = j;
        this.content = (Function8<BoxScope, Integer, Boolean, Boolean, Function0<Unit>, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, Composer, Integer, Unit>) (Function8) content;
        this.adParams = adParams;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Number) obj2).intValue();
        FullscreenWebViewAdKt.FullscreenWebViewAd(
            this.webView,
            this.index,
            this.canCloseState,
            this.onButtonRendered,
            this.onCloseAction,
            this.modifier,
            this.adId,
            this.content,
            this.adParams,
            p0,
            this.changed | 1,
            this.defaults
        );
        return Unit.INSTANCE;
    }
}
