/*
 * Turns entries of NativeAdAssets into TemplateContent items for the native ad template. Each
 * getter looks up one fixed index in the texts, images or labels collection and returns null when
 * that entry is null. Otherwise it wraps the entry's text with a handler from toClickHandler,
 * which reports the asset id through onAssetIdClick only when the asset has a link. Separate
 * helpers supply a handler that reports a null id, and a privacy handler gated by showPrivacy.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Contains functions that map [NativeAdAssets] to [TemplateContent] elements.
 */
public final class NativeAdAssetBindingsKt {

    /**
     * Returns the optional first [TextAsset] or null.
     */
    @Nullable
    public static final TemplateContent.TextAsset getFirstAssetBinding(@NotNull NativeAdAssets assets, @NotNull Function1<? super Integer, Unit> onAssetIdClick) {
        Intrinsics.checkNotNullParameter(onAssetIdClick, "onAssetIdClick");
        // Index 0 of texts. A null entry means there is no first text and no binding is made.
        NativeAsset.Text firstText = assets.texts.get(0);
        if (firstText != null) {
            return new TemplateContent.TextAsset(firstText.text, toClickHandler(firstText, onAssetIdClick));
        }
        return null;
    }

    /**
     * Returns [Function0] click handler for the [NativeAsset], or null if the asset has no link.
     */
    @Nullable
    public static final Function0<Unit> toClickHandler(@NotNull NativeAsset asset, @NotNull Function1<? super Integer, Unit> onAssetIdClick) {
        Intrinsics.checkNotNullParameter(asset, "<this>");
        Intrinsics.checkNotNullParameter(onAssetIdClick, "onAssetIdClick");
        // Captures asset and onAssetIdClick; invoking it reports asset.id, so the caller learns
        // which asset was tapped.
        final class AssetClickHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onAssetIdClick.invoke(asset.id);
                return Unit.INSTANCE;
            }

            public AssetClickHandler() {
                super(0);
            }
        }
        // An asset whose link is null gets null and so has no click action. Any non-null link gets
        // a new handler.
        return asset.link != null ? new AssetClickHandler() : null;
    }

    /**
     * Returns [Function0] click handler [onAssetIdClick] with null assetId.
     */
    @Nullable
    public static final Function0<Unit> createNullClickHandler(@NotNull Function1<? super Integer, Unit> onAssetIdClick) {
        Intrinsics.checkNotNullParameter(onAssetIdClick, "onAssetIdClick");
        final class NullAssetClickHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reports null instead of an asset id, for clicks not tied to a particular asset.
                onAssetIdClick.invoke(null);
                return Unit.INSTANCE;
            }

            public NullAssetClickHandler() {
                super(0);
            }
        }
        // Returns a new handler on every call.
        return new NullAssetClickHandler();
    }

    @Nullable
    public static final TemplateContent.ImageAsset getFifthAssetBinding(@NotNull NativeAdAssets assets, @NotNull Function1<? super Integer, Unit> onAssetIdClick) {
        Intrinsics.checkNotNullParameter(onAssetIdClick, "onAssetIdClick");
        // Index 4 of images; the image's text becomes the ImageAsset content.
        NativeAsset.Image iconImage = assets.images.get(4);
        if (iconImage != null) {
            return new TemplateContent.ImageAsset(iconImage.text, toClickHandler(iconImage, onAssetIdClick));
        }
        return null;
    }

    @Nullable
    public static final Function0<Unit> getPrivacyClickHandler(boolean showPrivacy, @NotNull Function0<Unit> onPrivacyClick) {
        Intrinsics.checkNotNullParameter(onPrivacyClick, "onPrivacyClick");
        // Returns onPrivacyClick itself when showPrivacy is true and null when it is false, so
        // hiding privacy also drops its handler.
        return !showPrivacy ? null : onPrivacyClick;
    }

    /**
     * Returns the optional [ImageAsset] built from label asset 5 or null.
     */
    @Nullable
    public static final TemplateContent.ImageAsset getSixthAssetBinding(@NotNull NativeAdAssets assets, @NotNull final Function1<? super Integer, Unit> onAssetIdClick) {
        Intrinsics.checkNotNullParameter(assets, "<this>");
        Intrinsics.checkNotNullParameter(onAssetIdClick, "onAssetIdClick");
        // This ImageAsset's text comes from index 5 of labels, not from images.
        NativeAsset.Label mainImage = assets.labels.get(5);
        if (mainImage != null) {
            return new TemplateContent.ImageAsset(mainImage.text, toClickHandler(mainImage, onAssetIdClick));
        }
        return null;
    }

    /**
     * Returns the optional [ButtonAsset] or null.
     */
    @Nullable
    public static final TemplateContent.ButtonAsset getNinthAssetBinding(@NotNull NativeAdAssets assets, @NotNull final Function1<? super Integer, Unit> onAssetIdClick) {
        Intrinsics.checkNotNullParameter(onAssetIdClick, "onAssetIdClick");
        // Index 8 of labels. The handler below is only built when this entry is non-null, so its
        // read of buttonLabel.id always has a label.
        final NativeAsset.Label buttonLabel = assets.labels.get(8);
        final class ButtonClickHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Unlike toClickHandler, this reports the id whether or not the label has a link.
                onAssetIdClick.invoke(buttonLabel.id);
                return Unit.INSTANCE;
            }

            public ButtonClickHandler() {
                super(0);
            }
        }
        return (buttonLabel != null) ? new TemplateContent.ButtonAsset(
                buttonLabel.text,
                new ButtonClickHandler()
        ) : null;
    }

    /**
     * Returns the optional [RatingAsset] out of 5 parsed from label asset 7, or null.
     */
    @Nullable
    public static final TemplateContent.RatingAsset getRatingAssetBinding(@NotNull NativeAdAssets assets, @NotNull final Function1<? super Integer, Unit> onAssetIdClick) {
        Intrinsics.checkNotNullParameter(assets, "<this>");
        Intrinsics.checkNotNullParameter(onAssetIdClick, "onAssetIdClick");
        // Index 7 of labels holds the rating text.
        NativeAsset.Label starRatingLabel = assets.labels.get(7);
        if (starRatingLabel != null) {
            final String text = starRatingLabel.text;
            Intrinsics.checkNotNullParameter(text, "<this>");
            Float valueOf = null;
            try {
                // parse only when the text matches the float format; otherwise the rating falls back to 0
                if (u14ae.u115b_2.ᐔ.ᐔ(text)) {
                    // For example, "4.5" parses to 4.5. Text that fails the format check, or makes
                    // parseFloat throw NumberFormatException, leaves valueOf null.
                    valueOf = Float.parseFloat(text);
                }
            } catch (NumberFormatException e) {
            }
            // The rating's scale maximum is 5. A failed parse becomes 0.0f, so unreadable text
            // shows a zero rating rather than dropping the asset. For example, "4.5" gives
            // RatingAsset(4.5f, 5, handler).
            return new TemplateContent.RatingAsset(valueOf != null ? valueOf.floatValue() : 0.0f, 5, toClickHandler(starRatingLabel, onAssetIdClick));
        }
        return null;
    }

}
