/*
 * Draws the native ad's buttons. PlainButton and PaddedButton each resolve their modifier, size
 * it, and delegate to NativeButton with one pair of the shared shape and text-size constants.
 * NativeButton passes the callback, shape, colors and padding to u9a6.u14e9_2.ᐔ and draws its
 * label through NativeAdTextComponent.NativeAdText. Each method follows the same sequence. It gets
 * currentComposer from composer.ᔀ with its own key, computes per-input dirty bits, then either
 * skips or emits. Last, it registers a Restart that calls the same method again with the captured
 * arguments.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.moloco.sdk.internal.FragmentHomeBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u1070.u1465_2;
import u1070.u161a_2;

import u116f.u37f_2;

import u14c4.u162f_2;
import u14c4.ua25_2;
import u14c4.ue1d_2;

import u15ee.u107b_2;
import u15ee.u1129_2;
import u15ee.u12ce_2;
import u15ee.u3e0_2;

import u16a0.u9a2_2;

import u377.u12ee_2;
import u377.u1500_2;
import u377.ue19_2;

import u430.u110e_2;
import u430.u1547_2;

public final class NativeAdButtons {
    /**
     * PlainButton uses buttonShape and buttonTextSize, PaddedButton uses buttonBackground and
     * secondaryTextSize, and NativeButton always applies buttonPadding.
     */
    @NotNull
    public static final u1547_2 buttonShape = u110e_2.ᐔ(3);
    public static final long buttonTextSize = u172d.u1414_2.ሸ(10);
    @NotNull
    public static final u162f_2 buttonBackground = ua25_2.ᐔ;
    public static final long secondaryTextSize = u172d.u1414_2.ሸ(12);
    @NotNull
    public static final u3e0_2 buttonPadding = u12ce_2.Ԫ(10, 0.0F, 2);

    /**
     * Five inputs each own a 3-bit slot in changed: modifier at bits 1-3, shape 4-6, textSize 7-9,
     * text 10-12 and onClick 13-15. Each also has a bit in defaults: 1, 2, 4, 8 and 0x10. A
     * defaulted input marks its slot with value 3. Only the modifier also receives a substitute
     * value; the other inputs keep whatever the caller passed.
     */
    public static final void NativeButton(u162f.u115b_2 modifier, u162f_2 shape, long textSize, String text,
            u16a0.u1414_2<u37f_2> onClick, u12ee_2 composer, int changed, int defaults) {
        int dirty = changed;
        u12ee_2 currentComposer = composer.ᔀ(1094522399);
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
            dirty |= currentComposer.ബ(shape) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.ঢ(textSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.ബ(text) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= currentComposer.ബ(onClick) ? 16384 : 8192;
        }
        // Skip when no input changed and the composer allows skipping
        if ((0xb6db & dirty) == 9362 && currentComposer.ᐔ()) {
            // 9362 is 2+16+128+1024+8192, the false-check value in all five slots. A restart
            // passes changed | 1, and the set bit 0 makes this test fail, so the body runs.
            currentComposer.ࠈ();
        } else {
            // The default modifier is substituted only on this path, so after a skip the restart
            // captures the caller's modifier and substitutes again on its own run.
            if (modifierDefault != 0) {
                int modifierFlag = u162f.u115b_2.ᑥ;
                currentModifier = u162f.u115b_2.u1414_2.ર;
            }
            u9a2_2 change = u1500_2.ᐔ;
            u3e0_2 padding = NativeAdButtons.buttonPadding;
            u9a6.u52a_2 buttonDefaults = u9a6.u52a_2.ᐔ;
            long backgroundColor = FragmentHomeBinding.buttonColor;
            ue1d_2.u1414_2 colorCompanion = ue1d_2.Ԫ;
            long contentColor = ue1d_2.ʨ;
            u9a6.u52a_2 sameButtonDefaults = u9a6.u52a_2.ᐔ;
            // A final copy lets the inner ButtonText read dirty; only its text and textSize slots
            // are used there.
            int capturedDirty = dirty;
            // Button label drawn inside the button's row scope
            final class ButtonText extends u161a_2 implements u9a2_2 {
                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    u1129_2 rowScope = (u1129_2) o;
                    u12ee_2 contentComposer = (u12ee_2) o1;
                    int contentChanged = ((Number) o2).intValue();
                    u1465_2.ᓩ(rowScope, "$this$Button");
                    if ((contentChanged & 0x51) == 16 && contentComposer.ᐔ()) {
                        contentComposer.ࠈ();
                    } else {
                        u9a2_2 contentChange = u1500_2.ᐔ;
                        u436.ue1d_2.u1414_2 fontWeightCompanion = u436.ue1d_2.ᕇ;
                        u436.ue1d_2 fontWeight = u436.ue1d_2.ᗮ;
                        String label = text;
                        long labelSize = textSize;
                        int flags = capturedDirty;
                        // The text slot (bits 10-12) moves to bits 4-6 and the textSize slot (bits
                        // 7-9) moves to bits 16-18, which are NativeAdText's second and sixth
                        // slots. 0x186c00 gives maxLines, fontWeight and onClick value 3. defaults
                        // 5 (bits 0 and 2) lets NativeAdText pick its own modifier and color.
                        NativeAdTextComponent.NativeAdText(null, label, 0L, 1, fontWeight, labelSize, null,
                                contentComposer, flags >> 6 & 0x70 | 0x186c00 | flags << 9 & 0x70000, 5);
                    }
                    return u37f_2.ᐔ;
                }

                public ButtonText() {
                    super(3);
                }
            }
            // Slots move to match argument order: onClick from bits 13-15 to 1-3, modifier from
            // 1-3 to 4-6, and shape from 4-6 to 16-18. 0x36000000 gives value 3 to the ninth and
            // tenth arguments, padding and the content block. defaults 92 (bits 2, 3, 4 and 6)
            // marks the false and null arguments in positions three, four, five and seven.
            u9a6.u14e9_2.ᐔ(onClick, currentModifier, false, null, null, shape, null,
                    buttonDefaults.Ԫ(backgroundColor, contentColor, 0L, currentComposer, 4), padding,
                    (u9a2_2) u10a4.udaa_2.ᐔ(currentComposer, -521282033, true, new ButtonText()), currentComposer,
                    dirty >> 12 & 0xe | 0x36000000 | dirty << 3 & 0x70 | dirty << 12 & 0x70000, 92);
        }
        // With a null scope no restart is registered.
        ue19_2 scope = currentComposer.ᄎ();
        if (scope != null) {
            u162f.u115b_2 finalModifier = currentModifier;
            // Re-runs this composable when its scope is recomposed
            final class Restart extends u161a_2 implements u16a0.u1465_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    u12ee_2 restartComposer = (u12ee_2) o;
                    ((Number) o1).intValue();
                    // defaults is passed unchanged, so a defaulted modifier is substituted again
                    // in the rerun.
                    NativeAdButtons.NativeButton(finalModifier, shape, textSize, text, onClick, restartComposer,
                            changed | 1, defaults);
                    return u37f_2.ᐔ;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.ᐔ(new Restart());
        }
    }

    /**
     * The three inputs use slots at bits 1-3, 4-6 and 7-9 and defaults bits 1, 2 and 4. The method
     * skips when all three hold the false-check value: 146 = 2+16+128.
     */
    public static final void PlainButton(@Nullable u162f.u115b_2 modifier, @NotNull String text,
            @NotNull u16a0.u1414_2<u37f_2> onClick, @Nullable u12ee_2 composer, int changed, int defaults) {
        int dirty = changed;
        u1465_2.ᓩ(text, "text");
        u1465_2.ᓩ(onClick, "onClick");
        u12ee_2 currentComposer = composer.ᔀ(-351227506);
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
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.ബ(onClick) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && currentComposer.ᐔ()) {
            currentComposer.ࠈ();
        } else {
            if (modifierDefault != 0) {
                int modifierFlag = u162f.u115b_2.ᑥ;
                currentModifier = u162f.u115b_2.u1414_2.ર;
            }
            u9a2_2 change = u1500_2.ᐔ;
            // The fixed values 94 and 30 are applied through u107b_2.ϝ to the caller's modifier or
            // the default one.
            u162f.u115b_2 sizedModifier = u107b_2.ϝ(currentModifier, 94, 30);
            u1547_2 shape = buttonShape;
            long textSize = buttonTextSize;
            // Shifting by 6 moves text's slot from bits 4-6 to 10-12 and onClick's from 7-9 to
            // 13-15, NativeButton's fourth and fifth slots; for example, 16 becomes 1024. 0x1b0
            // gives shape and textSize value 3. The modifier slot stays 0, so NativeButton checks
            // that input itself.
            int shifted = dirty << 6;
            NativeButton(sizedModifier, shape, textSize, text, onClick, currentComposer,
                    shifted & 0x1c00 | 0x1b0 | shifted & 0xe000, 0);
        }
        ue19_2 scope = currentComposer.ᄎ();
        if (scope != null) {
            u162f.u115b_2 finalModifier = currentModifier;
            final class Restart extends u161a_2 implements u16a0.u1465_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    u12ee_2 restartComposer = (u12ee_2) o;
                    ((Number) o1).intValue();
                    // changed | 1 forces the skip test to fail in the rerun.
                    NativeAdButtons.PlainButton(finalModifier, text, onClick, restartComposer, changed | 1, defaults);
                    return u37f_2.ᐔ;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.ᐔ(new Restart());
        }
    }

    /**
     * Same flow and bit layout as PlainButton. It builds its modifier through u107b_2.ʨ and
     * u107b_2.ᓩ and passes buttonBackground and secondaryTextSize to NativeButton.
     */
    public static final void PaddedButton(@Nullable u162f.u115b_2 modifier, @NotNull String text,
            @NotNull u16a0.u1414_2<u37f_2> onClick, @Nullable u12ee_2 composer, int changed, int defaults) {
        int dirty = changed;
        u1465_2.ᓩ(text, "text");
        u1465_2.ᓩ(onClick, "onClick");
        u12ee_2 currentComposer = composer.ᔀ(-1543437540);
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
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.ബ(onClick) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && currentComposer.ᐔ()) {
            currentComposer.ࠈ();
        } else {
            if (modifierDefault != 0) {
                int modifierFlag = u162f.u115b_2.ᑥ;
                currentModifier = u162f.u115b_2.u1414_2.ર;
            }
            u9a2_2 change = u1500_2.ᐔ;
            // 0.0F, 1 and 33 are fixed; the chain still starts from the caller's or the default
            // modifier.
            u162f.u115b_2 sizedModifier = u107b_2.ᓩ(u107b_2.ʨ(currentModifier, 0.0F, 1), 33);
            u162f_2 shape = buttonBackground;
            long textSize = secondaryTextSize;
            int shifted = dirty << 6;
            NativeButton(sizedModifier, shape, textSize, text, onClick, currentComposer,
                    shifted & 0x1c00 | 0x1b0 | shifted & 0xe000, 0);
        }
        ue19_2 scope = currentComposer.ᄎ();
        if (scope != null) {
            u162f.u115b_2 finalModifier = currentModifier;
            final class Restart extends u161a_2 implements u16a0.u1465_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    u12ee_2 restartComposer = (u12ee_2) o;
                    ((Number) o1).intValue();
                    NativeAdButtons.PaddedButton(finalModifier, text, onClick, restartComposer, changed | 1, defaults);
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
