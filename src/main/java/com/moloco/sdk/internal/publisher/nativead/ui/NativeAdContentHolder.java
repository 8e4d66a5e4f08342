/*
 * Exposes NativeAdActionHolder.actionContent as buttonContent, the same object, assigned once when
 * this class initializes.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import org.jetbrains.annotations.NotNull;

import u116f.u37f_2;

import u16a0.u1500_2;

import u377.u12ee_2;

public final class NativeAdContentHolder {
    @NotNull
    public static final u1500_2<u15ee.u14e9_2, Boolean, u16a0.u1414_2<u37f_2>, u12ee_2, Integer, u37f_2> buttonContent;

    static {
        NativeAdActionHolder holder = NativeAdActionHolder.Instance;
        buttonContent = NativeAdActionHolder.actionContent;
    }
}
