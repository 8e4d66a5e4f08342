/*
 * Builds the native ad view from a NativeAdAssets set. createView resolves each template slot
 * through NativeAdAssetBindingsKt and returns null when the icon image, the first text or the
 * button label is missing; a missing main image or rating is accepted. The resolved items, plus
 * the privacy and null-id handlers, are captured in a TemplateContentLambda, which
 * ComposeAdViewFactory turns into a ComposeView. Each composition packs them into a
 * TemplateContent and renders NativeAdTemplate. destroy does nothing.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import android.content.Context;
import android.view.View;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdTemplateKt;
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdViewFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEventBuilderService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class NativeAdViewFactory implements AdViewFactory {

    /**
     * Creates a native ad view for the given assets, or returns null when a required asset is missing.
     */
    @Override
    @Nullable
    public View createView(@NotNull Context context, @NotNull UserEventBuilderService customUserEventBuilderService, @NotNull final NativeAdAssets assets, @NotNull Function1<? super Integer, Unit> onAssetIdClick, @NotNull Function1<? super Boolean, Unit> onVisibilityChanged, boolean showPrivacy, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull Function0<Unit> onPrivacyClick, @NotNull Function2<? super AdError, ? super Integer, Unit> onError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(viewVisibilityTracker, "viewVisibilityTracker");

        // The required items are checked in this order and the method returns at the first missing
        // one, so later bindings are never built. For example, no image at index 4 returns null
        // before texts are read.
        TemplateContent.ImageAsset metadataIcon = NativeAdAssetBindingsKt.getFifthAssetBinding(assets, onAssetIdClick);
        if (metadataIcon == null) return null;
        TemplateContent.TextAsset gdtProductBrand = NativeAdAssetBindingsKt.getFirstAssetBinding(assets, onAssetIdClick);
        if (gdtProductBrand == null) return null;
        TemplateContent.ButtonAsset buttonLabel = NativeAdAssetBindingsKt.getNinthAssetBinding(assets, onAssetIdClick);
        if (buttonLabel == null) return null;
        // The main image and rating may be null; they are passed through to the template
        // unchanged.
        TemplateContent.ImageAsset mainImage = NativeAdAssetBindingsKt.getSixthAssetBinding(assets, onAssetIdClick);
        TemplateContent.RatingAsset starRating = NativeAdAssetBindingsKt.getRatingAssetBinding(assets, onAssetIdClick);
        // Null when showPrivacy is false.
        final Function0<Unit> privacyClickHandler = NativeAdAssetBindingsKt.getPrivacyClickHandler(showPrivacy, onPrivacyClick);
        // A handler that reports a null asset id, passed to the template alongside the per-asset
        // handlers.
        final Function0<Unit> nullClickHandler = NativeAdAssetBindingsKt.createNullClickHandler(onAssetIdClick);

        // The template lambda is wrapped as a three-argument composable lambda instance, the form
        // createComposeView takes here and in ComposeNativeAdView.
        return ComposeAdViewFactory.createComposeView(
                context,
                (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -1179933729,
                    true,
                    new TemplateContentLambda(
                        metadataIcon,
                        mainImage,
                        gdtProductBrand,
                        starRating,
                        buttonLabel,
                        privacyClickHandler,
                        nullClickHandler
                    )
                )
        );
    }

    @Override
    public void destroy() {}

    /**
     * Holds the resolved template items, fixed at creation. Different assets need a new view from
     * createView.
     */
    public static final class TemplateContentLambda extends Lambda implements Function3 {

        public final TemplateContent.ImageAsset metadataIcon;
        public final TemplateContent.ImageAsset mainImage;
        public final TemplateContent.TextAsset gdtProductBrand;
        public final TemplateContent.RatingAsset starRating;
        public final TemplateContent.ButtonAsset buttonLabel;
        public final Function0<Unit> privacyClickHandler;
        public final Function0<Unit> nullClickHandler;

        @Override
        public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
            Modifier it = (Modifier) modifierArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(it, "it");
            // When the low three bits of changed are zero, the composer is asked whether the
            // modifier changed, and 4 or 2 is recorded.
            if ((changed & 14) == 0) {
                changed |= composer.changed(it) ? 4 : 2;
            }
            // Skips only when the masked flags equal 18 and skipping is allowed. Otherwise a new
            // TemplateContent is built from the fields and rendered.
            if ((changed & 91) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Only the modifier's bits, changed & 14, are forwarded; the flag bits for the
                // newly built TemplateContent argument stay zero.
                NativeAdTemplateKt.NativeAdTemplate(it, new TemplateContent(
                    metadataIcon,
                    mainImage,
                    gdtProductBrand,
                    starRating,
                    buttonLabel,
                    privacyClickHandler,
                    nullClickHandler
                ), composer, changed & 14, 0);
            }
            return Unit.INSTANCE;
        }

        /**
         * Arity 3 matches the invoke that takes a modifier, a composer and flags.
         */
        public TemplateContentLambda(TemplateContent.ImageAsset metadataIcon, TemplateContent.ImageAsset mainImage, TemplateContent.TextAsset gdtProductBrand, TemplateContent.RatingAsset starRating, TemplateContent.ButtonAsset buttonLabel, Function0<Unit> privacyClickHandler, Function0<Unit> nullClickHandler) {
            super(3);
            this.metadataIcon = metadataIcon;
            this.mainImage = mainImage;
            this.gdtProductBrand = gdtProductBrand;
            this.starRating = starRating;
            this.buttonLabel = buttonLabel;
            this.privacyClickHandler = privacyClickHandler;
            this.nullClickHandler = nullClickHandler;
        }
    }

}
