/*
 * A stateless singleton. Given a composer, it returns the default ad UI lambda from AdUiDefaults,
 * with the optional arguments given as null, zero or false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdUiDefaults;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;

public final class DefaultThemeContent extends Lambda implements Function2 {
    public static final DefaultThemeContent INSTANCE = new DefaultThemeContent();

    public DefaultThemeContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        $composer.startReplaceableGroup(1917224503);
        // The call sits inside a replaceable group, so the composer tracks the values remembered
        // by defaults() as one unit at this call site.
        Function8 function8 = AdUiDefaults.defaults(null, null, 0L, 0L, 0L, false, null, null, $composer, 0, 255);
        $composer.endReplaceableGroup();
        return function8;
    }
}
