/*
 * Draws one text element for the native ad using a shared font family. NativeAdText works out
 * which of its seven inputs changed and skips when none did. Otherwise it fills in defaults and
 * passes everything to u430_2.Ԫ. It then registers a Restart that repeats the call with the
 * resolved values. NativeButton uses it for button labels.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u1070.u161a_2;

import u116f.u37f_2;

import u159b.u12ee_2;

import u377.u1500_2;
import u377.ue19_2;

import u436.u1465_2;
import u436.u9a2_2;
import u436.ue1d_2;

import u9a6.u430_2;

public final class NativeAdTextComponent {

    /**
     * Built once when the class loads from a one-element array holding the inter_regular font
     * resource, passed through u12ee_2.ᏽ and wrapped in u9a2_2.
     */
    @NotNull
    public static final u436.u12ee_2 fontFamily;

    static {
        u436.u3dd_2[] fonts = {u1465_2.ᐔ(com.weezerlite.and.R.font.inter_regular, null, 0, 0, 14)};
        fontFamily = new u9a2_2(u12ee_2.ᏽ(fonts));
    }

    /**
     * The slots in changed are modifier at bits 1-3, text 4-6, color 7-9, maxLines 10-12,
     * fontWeight 13-15, fontSize 16-18 and onClick 19-21. The defaults bits 1 to 0x40 follow the
     * same order. On the emit path a defaulted modifier, color, maxLines (1), fontWeight (null) or
     * fontSize gets a substitute value. Text and onClick keep the caller's values.
     */
    public static final void NativeAdText(@Nullable u162f.u115b_2 modifier, @NotNull String text, long color, int maxLines,
            @Nullable ue1d_2 fontWeight, long fontSize, @Nullable u16a0.u1414_2<u37f_2> onClick,
            @Nullable u377.u12ee_2 composer, int changed, int defaults) {
        int dirty = changed;
        u1070.u1465_2.ᓩ(text, "text");
        u377.u12ee_2 currentComposer = composer.ᔀ(-593958101);
        int modifierDefault = defaults & 1;
        u162f.u115b_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.ബ(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.ബ(text) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.ঢ(color) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.ᑥ(maxLines) ? 2048 : 1024;
        }
        int fontWeightDefault = defaults & 0x10;
        ue1d_2 currentFontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 0x6000;
            currentFontWeight = fontWeight;
        } else if ((0xe000 & changed) == 0) {
            currentFontWeight = fontWeight;
            dirty |= currentComposer.ബ(fontWeight) ? 16384 : 8192;
        } else {
            currentFontWeight = fontWeight;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= currentComposer.ঢ(fontSize) ? 131072 : 65536;
        }
        int onClickFlag;
        if ((defaults & 0x40) != 0) {
            // 1572864 is 0x180000, value 3 in the onClick slot.
            onClickFlag = 1572864;
            dirty |= onClickFlag;
        } else if ((0x380000 & changed) == 0) {
            onClickFlag = currentComposer.ബ(onClick) ? 1048576 : 524288;
            dirty |= onClickFlag;
        }
        // Skip when no input changed and the composer allows skipping
        if ((0x2db6db & dirty) == 599186 && currentComposer.ᐔ()) {
            // 599186 = 2+16+128+1024+8192+65536+524288, the false-check value in all seven slots
            // with bit 0 clear.
            currentComposer.ࠈ();
        } else {
            if (modifierDefault != 0) {
                int modifierFlag = u162f.u115b_2.ᑥ;
                currentModifier = u162f.u115b_2.u1414_2.ર;
            }
            if (colorDefault != 0) {
                u14c4.ue1d_2.u1414_2 colorCompanion = u14c4.ue1d_2.Ԫ;
                color = u14c4.ue1d_2.ࠈ;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (fontWeightDefault != 0) {
                currentFontWeight = null;
            }
            if (fontSizeDefault != 0) {
                u172d.u12ee_2.u1414_2 textUnitCompanion = u172d.u12ee_2.Ԫ;
                fontSize = u172d.u12ee_2.ሸ;
            }
            u16a0.u9a2_2 change = u1500_2.ᐔ;
            // onClick reaches u430_2.Ԫ only by way of ClickModifierKt.optionalClickable on the
            // modifier. Slots move to argument positions: text to bits 1-3, color stays at 7-9,
            // fontSize to 10-12 and fontWeight to 16-18. 0xd80000 gives value 3 to fontFamily and
            // the fixed 0 unit value. In the second word, maxLines stays at 10-12 as argument
            // fourteen. 55056 marks arguments 5, 9-11, 13, 15 and 16 as defaulted.
            u430_2.Ԫ(text, ClickModifierKt.optionalClickable(currentModifier, onClick), color, fontSize, null,
                    currentFontWeight, fontFamily, u172d.u1414_2.ሸ(0), null, null, 0L, 2, false, maxLines, null, null,
                    currentComposer,
                    dirty >> 3 & 0xe | 0xd80000 | dirty & 0x380 | dirty >> 6 & 0x1c00 | dirty << 3 & 0x70000,
                    dirty & 0x1c00 | 0x30, 55056);
        }
        ue19_2 scope = currentComposer.ᄎ();
        if (scope != null) {
            // Resolved values are captured, but defaults goes back unchanged, so each defaulted
            // input is replaced again in the rerun.
            u162f.u115b_2 finalModifier = currentModifier;
            long finalColor = color;
            int finalMaxLines = maxLines;
            ue1d_2 finalFontWeight = currentFontWeight;
            long finalFontSize = fontSize;
            // Re-runs this composable when its scope is recomposed
            final class Restart extends u161a_2 implements u16a0.u1465_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    u377.u12ee_2 restartComposer = (u377.u12ee_2) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets bit 0, which makes the skip test fail, so the rerun always
                    // reaches u430_2.Ԫ.
                    NativeAdTextComponent.NativeAdText(finalModifier, text, finalColor, finalMaxLines, finalFontWeight,
                            finalFontSize, onClick, restartComposer, changed | 1, defaults);
                    return u37f_2.ᐔ;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.ᐔ(new Restart());
        }
    }
}
