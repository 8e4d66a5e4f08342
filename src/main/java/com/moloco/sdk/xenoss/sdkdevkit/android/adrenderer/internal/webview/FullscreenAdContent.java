/*
 * A seven-argument view factory that builds a ComposeView hosting the fullscreen web-view ad. It
 * checks its required inputs and tags the view with a fixed resource id. It then sets the view's
 * content to a composable lambda wrapping FullscreenAdComposition. The ad id and content factory
 * are fixed for each instance, while the context, web view, index, close flow and callbacks arrive
 * with each call. Its parameter order matches the factory slot that AndroidViewFactory forwards
 * to.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

public final class FullscreenAdContent extends Lambda implements Function7 {
    public final long adId;
    /**
     * This content factory has the same shape as the one in AdRenderContent. It is captured here
     * only to be handed through to the composition.
     */
    public final Function2<Composer, Integer, Function8<BoxScope, Integer, Boolean, Boolean, Function0<Unit>, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, Composer, Integer, Unit>> content;

    public FullscreenAdContent(long j, Function2<? super Composer, ? super Integer, ? extends Function8<? super BoxScope, ? super Integer, ? super Boolean, ? super Boolean, ? super Function0<Unit>, ? super Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, ? super Composer, ? super Integer, Unit>> content) {
        super(7);
        this.adId = j;
        this.content = (Function2<Composer, Integer, Function8<BoxScope, Integer, Boolean, Boolean, Function0<Unit>, Function1<? super com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceEvents.Interaction.RenderEvent, Unit>, Composer, Integer, Unit>>) (Function2) content;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        Context ctx = (Context) obj;
        WebView wv = (WebView) obj2;
        int i = ((Number) obj3).intValue();
        StateFlow canClose = (StateFlow) obj4;
        Function1 onButtonRendered = (Function1) obj5;
        Function0 onClose = (Function0) obj6;
        AdParams adParams = (AdParams) obj7;
        // adParams is the only argument left unchecked, so it may be null. A null in any of the
        // others throws before a view is created.
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(wv, "webView");
        Intrinsics.checkNotNullParameter(canClose, "canClose");
        Intrinsics.checkNotNullParameter(onButtonRendered, "onButtonRendered");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        ComposeView composeView = new ComposeView(ctx, null, 0, 6);
        long j = this.adId;
        Function2 function2 = this.content;
        // Every view built by this factory gets the same id, so the ad view can be looked up by
        // it.
        composeView.setId(com.weezerlite.and.R.id.moloco_fullscreen_ad_view_id);
        // A tracked composableLambdaInstance lets Compose recompose the body. The composition
        // itself runs once the ComposeView is attached to a window, not during this call.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1121265222, true, new FullscreenAdComposition(wv, i, onButtonRendered, onClose, j, function2, adParams, canClose)));
        return composeView;
    }
}
