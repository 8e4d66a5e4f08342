/*
 * Supplies the view for a medium native ad without video. It reads asset bindings from the loading
 * indicator and billing listener, builds no view when a required one is missing, and passes the
 * rest to NativeMediumAdTemplate inside a ComposeView from ComposeAdViewFactory. The bindings are
 * resolved once per createView call and captured by the composable content, so recompositions
 * reuse them. The provider keeps no fields, so destroy has nothing to release.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.MusicClickInfo;
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumAdAssets;
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumAdTemplateKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdErrorType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.LoadingIndicator;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u162f.u115b_2;
import u377.u1500_2;

public final class NativeMediumAdViewProvider implements NativeAdViewProvider {
    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
    public void destroy() {
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
    @Nullable
    public View createView(@NotNull Context context, @NotNull CustomUserEventBuilderService customUserEventBuilderService, @NotNull LoadingIndicator loadingIndicator, @NotNull Function1<? super Integer, Unit> billingConsumeListener, @NotNull Function1<? super Boolean, Unit> onLoadingChanged, boolean showPrivacyIcon, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull Function0<Unit> onPrivacyClick, @NotNull Function2<? super AdErrorType, ? super Integer, Unit> onAdError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(viewVisibilityTracker, "viewVisibilityTracker");
        // The second, fifth, first and ninth bindings are required; the first null among them,
        // checked in this order, makes createView return null.
        final MusicClickInfo.ImageAsset secondAssetBinding = SecondAssetBindingKt.getSecondAssetBinding(loadingIndicator, billingConsumeListener);
        if (secondAssetBinding == null) {
            return null;
        }
        final MusicClickInfo.TextAsset fifthAssetBinding = NativeAdAssetBindingsKt.getFifthAssetBinding(loadingIndicator, billingConsumeListener);
        if (fifthAssetBinding == null) {
            return null;
        }
        final MusicClickInfo.ImageAsset firstAssetBinding = NativeAdAssetBindingsKt.getFirstAssetBinding(loadingIndicator, billingConsumeListener);
        if (firstAssetBinding == null) {
            return null;
        }
        final MusicClickInfo.ActionAsset ninthAssetBinding = NativeAdAssetBindingsKt.getNinthAssetBinding(loadingIndicator, billingConsumeListener);
        if (ninthAssetBinding == null) {
            return null;
        }
        // The sixth and rating bindings may be null; they go to the template as they are and do
        // not stop the build.
        final MusicClickInfo.TextAsset sixthAssetBinding = NativeAdAssetBindingsKt.getSixthAssetBinding(loadingIndicator, billingConsumeListener);
        final MusicClickInfo.RatingAsset ratingAssetBinding = NativeAdAssetBindingsKt.getRatingAssetBinding(loadingIndicator, billingConsumeListener);
        // The privacy handler depends on showPrivacyIcon and onPrivacyClick, and the other handler
        // on the billing listener; both stay fixed for this view.
        final Function0<Unit> privacyClickHandler = NativeAdAssetBindingsKt.getPrivacyClickHandler(showPrivacyIcon, onPrivacyClick);
        final Function0<Unit> createNullClickHandler = NativeAdAssetBindingsKt.createNullClickHandler(billingConsumeListener);

        // Takes the value from the wrapper, the composer and a changed-flags int, and builds a
        // fresh NativeMediumAdAssets from the captured bindings on each run.
        final class MediumAdContent extends Lambda implements Function3 {
            MediumAdContent() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                u115b_2 it = (u115b_2) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(it, "it");
                // When the bits under mask 14 say nothing about it, the composer is asked: 4 marks
                // it changed, 2 marks it unchanged.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(it) ? 4 : 2;
                }
                // Skips only when the flags masked with 91 equal 18 and the composer is skipping;
                // flags 0 with an unchanged it become 2, and 2 & 91 = 2, so the template still
                // runs.
                if ((changed & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 function3 = u1500_2.ᐔ;
                    // Only the bits describing it, changed & 14, are forwarded to the template.
                    NativeMediumAdTemplateKt.NativeMediumAdTemplate(it, new NativeMediumAdAssets(secondAssetBinding, fifthAssetBinding, sixthAssetBinding, firstAssetBinding, ratingAssetBinding, ninthAssetBinding, privacyClickHandler, createNullClickHandler), composer, changed & 14, 0);
                }
                return Unit.INSTANCE;
            }
        }

        // The content is registered under a fixed key with tracking on, then wrapped in a
        // ComposeView, so a view is always returned once the required bindings exist.
        return ComposeAdViewFactory.createComposeView(context, (Function3) ComposableLambdaKt.composableLambdaInstance(-459374721, true, new MediumAdContent()));
    }
}
