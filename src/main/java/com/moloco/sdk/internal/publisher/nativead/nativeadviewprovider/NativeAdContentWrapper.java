/*
 * Adapts a composable that takes a modifier into one that takes only a composer and flags. Each
 * run calls content with a fixed Modifier built from Modifier.Companion, unless Compose allows
 * skipping.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class NativeAdContentWrapper extends Lambda implements Function2 {

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Content runs unless changed & 0xB equals 2 and the composer is skipping. For example,
        // changed 2 while skipping keeps the previous output.
        if ((((Number) changedArg).intValue() & 0xB) != 2 || !composer.getSkipping()) {
            content.invoke(u15ee.u107b_2.ሸ(Modifier.Companion, 0.0F, 1), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public NativeAdContentWrapper(Function3<? super Modifier, ? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.content = (Function3<Modifier, Composer, Integer, Unit>) content;
    }

    public final Function3<Modifier, Composer, Integer, Unit> content;

}
