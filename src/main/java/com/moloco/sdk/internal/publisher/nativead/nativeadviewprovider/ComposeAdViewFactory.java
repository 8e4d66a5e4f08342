/*
 * Builds a ComposeView whose content, unless Compose lets it skip, calls uab0_2.ᐔ with a
 * composable that wraps the given content function in NativeAdContentWrapper. Both ad view
 * providers in this package return the view built here.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import u162f.u115b_2;
import u377.u1500_2;

import u9a6.uab0_2;

public final class ComposeAdViewFactory {
    @NotNull
    public static final ComposeView createComposeView(@NotNull Context context, @NotNull Function3<? super u115b_2, ? super Composer, ? super Integer, Unit> adManager) {
        // Only the context is supplied; the attribute set and style keep their defaults.
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);

        final class ThemedContent extends Lambda implements Function2 {
            ThemedContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                Composer composer = (Composer) o;
                // Skips only when the composer is skipping and the flags masked with 11 equal 2;
                // with flags 0 the masked value is 0, so the body runs.
                if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 function3 = u1500_2.ᐔ;
                    uab0_2.ᐔ(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1783088154, true, new NativeAdContentWrapper(adManager)), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }

        // setContent only stores the content; it is composed once the view is attached to a
        // window.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(121758266, true, new ThemedContent()));
        return composeView;
    }
}
