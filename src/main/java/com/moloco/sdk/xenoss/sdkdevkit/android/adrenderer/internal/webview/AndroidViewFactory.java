/*
 * Adapts a seven-argument view factory to the one-argument, Context-only form that a view host
 * calls. Each invocation forwards the stored web view, index, close flow, render callback and ad
 * params. onClose is wrapped in a new CloseCallback bound to the same canClose flow, so the close
 * action the factory receives fires only while that flow is true. Whatever the factory returns is
 * passed straight back, with no caching.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

public final class AndroidViewFactory extends Lambda implements Function1 {
    /**
     * Arguments go in this order: context, web view, index, close flow, render callback, gated
     * close action and ad params. It returns the View to host.
     */
    public final Function7<Context, WebView, Integer, StateFlow<Boolean>, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, Function0<Unit>, AdParams, View> factory;
    public final WebView webView;
    public final int index;
    public final StateFlow<Boolean> canClose;
    public final Function1<com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit> onButtonRendered;
    public final AdParams adParams;
    public final Function0<Unit> onClose;

    public AndroidViewFactory(Function7<? super Context, ? super WebView, ? super Integer, ? super StateFlow<Boolean>, ? super Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, ? super Function0<Unit>, ? super AdParams, ? extends View> function7, WebView webView, int i, StateFlow<Boolean> state, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit> function1, AdParams adParams, Function0<Unit> function0) {
        super(1);
        this.factory = (Function7<Context, WebView, Integer, StateFlow<Boolean>, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, Function0<Unit>, AdParams, View>) (Function7) function7;
        this.webView = webView;
        this.index = i;
        this.canClose = state;
        this.onButtonRendered = (Function1<com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>) function1;
        this.adParams = adParams;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Context p0 = (Context) obj;
        // A null context fails here with a Kotlin null-parameter exception, before the factory is
        // reached.
        Intrinsics.checkNotNullParameter(p0, "it");
        // A fresh CloseCallback is created on every call and shares canClose with the factory. The
        // view therefore gets both the raw flow and a close action already gated on it.
        return this.factory.invoke(p0, this.webView, this.index, this.canClose, this.onButtonRendered, new CloseCallback(this.canClose, this.onClose), this.adParams);
    }
}
