/*
 * A composable that embeds an existing WebView in a transparent FrameLayout through AndroidView
 * and, when params are given, draws their content. When the web view key changes or this leaves
 * composition, the web view is detached from its parent. After the body, a restart lambda is
 * registered that calls WebViewAd again with the resolved modifier and the lowest change bit set.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewComposablesKt {
    public static final void WebViewAd(@NotNull final WebView webView, @Nullable Modifier modifier, @Nullable final AdParams adParams, @Nullable Composer composer, final int i, final int i2) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(webView, "webView");
        Composer startRestartGroup = composer.startRestartGroup(-1111633024);
        // When bit 2 of the defaults mask is set, the caller's modifier is ignored in favour of
        // the empty Modifier. For example, i2 = 2 or 3 selects the default, while i2 = 1 keeps the
        // argument.
        if ((i2 & 2) != 0) {
            modifier2 = Modifier.Companion.$$INSTANCE;
        } else {
            modifier2 = modifier;
        }
        startRestartGroup.startReplaceableGroup(-1335812377);
        // Wraps the web view in a transparent full-size container.
        final class ContainerFactory extends Lambda implements Function1 {
            ContainerFactory() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "it");
                // A new FrameLayout is built each time the factory runs, but the same WebView
                // instance is added to it. Android's addView throws if that web view still has a
                // parent, which is why WebViewRemover detaches it on dispose.
                ViewGroup viewGroup = new FrameLayout(ctx);
                WebView view = webView;
                // Color 0 is fully transparent, so whatever lies behind shows through the page's
                // transparent areas. Visibility 0 is View.VISIBLE.
                view.setBackgroundColor(0);
                view.setVisibility(0);
                // MATCH_PARENT in both directions makes the web view fill the container, which is
                // sized by the modifier.
                viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return viewGroup;
            }
        }
        AndroidView_androidKt.AndroidView(new ContainerFactory(), modifier2, null, startRestartGroup, i & 112, 4);
        // Content is drawn only when params are given. A null value leaves just the web view.
        if (adParams != null) {
            final class EmptyContent extends Lambda implements Function2 {
                EmptyContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The lambda handed to renderContent draws nothing and only allows a skip, so the
            // params render around an empty slot.
            adParams.renderContent((Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1018657295, true, new EmptyContent()), startRestartGroup, (i >> 3 & 112) | 6);
        }
        startRestartGroup.endReplaceableGroup();
        final class WebViewDisposal extends Lambda implements Function1 {
            WebViewDisposal() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new WebViewRemover(webView);
            }
        }
        // The effect is keyed on the web view. Passing a different instance, or leaving
        // composition, disposes the old effect, and its WebViewRemover detaches the previous web
        // view.
        EffectsKt.DisposableEffect(webView, new WebViewDisposal(), startRestartGroup);
        // endRestartGroup returns null when this scope needs no restart. Only a non-null scope
        // gets the restart lambda.
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The restart re-enters with modifier2, the already-resolved modifier, rather
                    // than the original argument. The change flags have bit 0 ORed in, and the
                    // defaults mask is unchanged.
                    WebViewComposablesKt.WebViewAd(webView, modifier2, adParams, composer2, i | 1, i2);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
