/*
 * Builds the template text item from the second text asset, index 1 of assets.texts. It returns
 * null when that entry is null, and otherwise wraps the entry's text with the shared click handler
 * from NativeAdAssetBindingsKt.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.TemplateContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecondAssetBindingKt {

    @Nullable
    public static final TemplateContent.TextAsset getSecondAssetBinding(@NotNull NativeAdAssets assets, @NotNull Function1<? super Integer, Unit> onAssetIdClick) {
        Intrinsics.checkNotNullParameter(onAssetIdClick, "onAssetIdClick");
        NativeAsset.Text secondText = assets.texts.get(1);
        if (secondText != null) {
            // The handler is null when the text has no link, so the item then has no click action.
            return new TemplateContent.TextAsset(secondText.text, NativeAdAssetBindingsKt.toClickHandler(secondText, onAssetIdClick));
        }
        return null;
    }
}
