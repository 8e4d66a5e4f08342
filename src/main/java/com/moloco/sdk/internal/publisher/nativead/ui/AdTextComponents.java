/*
 * Renders the text parts of a native ad (sponsored label, body, call-to-action, title and
 * subtitle) as Compose functions. Each one picks a TextAppearance, a color and a size in sp, then
 * calls NativeAdTextComponent.NativeAdText. Title and call-to-action use titleStyle, while body,
 * subtitle and the sponsored label use captionStyle; the sizes are 15, 12, 12, 10 and 8 sp. The
 * sponsored label reads its text from a string resource, uses its own grey and passes no click
 * handler, while the other four forward their callback. Each function keeps Compose's
 * changed/default bitmasks and registers a RestartLambda so the runtime can rerun it.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.unit.TextUnitKt;

import typography.TextAppearance;

import resources.StringResources;

/**
 * Stateless holder for the text composables and the styles and color they share.
 */
public final class AdTextComponents {

    /**
     * Appearance used by AdTitle and AdCallToAction.
     */
    @NotNull
    public static final TextAppearance titleStyle;

    /**
     * Appearance used by AdBody, AdSubtitle and SponsoredLabel.
     */
    @NotNull
    public static final TextAppearance captionStyle;

    /**
     * Fully opaque ARGB color (alpha byte 0xFF) used for body, call-to-action, title and subtitle
     * text.
     */
    public static final long titleColor = ColorKt.Color(0xFF505050L);

    static {
        titleStyle = TextAppearance.TITLE;
        captionStyle = TextAppearance.CAPTION;
    }

    /**
     * Small non-clickable label whose only parameter is the modifier. Its text comes from a string
     * resource read during composition.
     */
    public static final void SponsoredLabel(@Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        int changed;
        Modifier modifier3;
        String sponsoredText;
        // Group key for this function; it must be matched by the endRestartGroup call below.
        Composer $composer2 = $composer.startRestartGroup(1361412042);
        int changed2 = $changed;
        int changed3 = $default & 1;
        if (changed3 != 0) {
            // An omitted modifier counts as static (6), which the skip test treats as unchanged.
            changed2 |= 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            if ($composer2.changed(modifier)) {
                changed = 4;
            } else {
                changed = 2;
            }
            changed2 |= changed;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        // Skip when nothing relevant changed since the last composition
        if (((changed2 & 11) ^ 2) == 0 && $composer2.getSkipping()) {
            // With one parameter, the mask is 11 (the force bit plus slot 0) and the expected
            // value is 2. For example, $changed = 0 with an unchanged modifier gives 2, and (2 &
            // 11) ^ 2 = 0, so the label is skipped.
            $composer2.skipToGroupEnd();
        } else {
            if (changed3 != 0) {
                // A defaulted modifier is replaced only on the non-skipped path.
                modifier2 = Modifier.Companion;
            }
            int sponsoredRes = com.weezerlite.and.R.string.moloco_sponsored;
            modifier3 = modifier2;
            // The resource lookup runs through the composer, so the label text follows the current
            // configuration each time this body runs.
            sponsoredText = StringResources.stringResource(sponsoredRes, $composer2);
            long color = ColorKt.Color(0xFF969696L);
            TextAppearance textStyle = captionStyle;
            // 1794432 marks color, appearance, size and the null callback (slots 2, 4, 5 and 6) as
            // static. The text's slot 1 stays 0 because the string is looked up here rather than
            // passed in, and only the modifier's slot is forwarded.
            NativeAdTextComponent.NativeAdText(modifier3, sponsoredText, color, 0, textStyle, TextUnitKt.getSp(8), null, $composer2, (changed2 & 14) | 1794432, 8);
        }
        // Closes the group on both branches; a null scope means there is nothing to register.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed
            class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                final int $$changed;

                final int $$default;

                final Modifier $modifier;

                public RestartLambda(Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(Composer $composer, Integer $force) {
                    // Bit 0 forces the rerun past the skip test.
                    SponsoredLabel(this.$modifier, $composer, this.$$changed | 1, this.$$default);
                    return Unit.INSTANCE;
                }
            }
            // Stores modifier2, which may already be Modifier.Companion; because $default keeps
            // bit 0 set, a rerun resolves it the same way.
            endRestartGroup.updateScope(new RestartLambda(modifier2, $changed, $default));
        }
    }

    /**
     * Body text at 12 sp in captionStyle with titleColor. The optional callback is handed to
     * NativeAdText.
     */
    public static final void AdBody(@Nullable Modifier modifier, @NotNull String str, @Nullable Function0<Unit> function0, @Nullable Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        int changed;
        TextAppearance titleStyle;
        Composer $composer2 = $composer.startRestartGroup(-1732997877);
        int changed2 = $changed;
        int changed3 = $default & 1;
        if (changed3 != 0) {
            changed2 |= 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            if ($composer2.changed(modifier)) {
                changed = 4;
            } else {
                changed = 2;
            }
            changed2 |= changed;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        int changed4 = $default & 2;
        if (changed4 != 0) {
            changed2 |= 48;
        } else if (($changed & 112) == 0) {
            // Slot 1 records whether str changed: 32 means different and 16 means the same.
            changed2 |= $composer2.changed(str) ? 32 : 16;
        }
        int changed5 = $default & 4;
        if (changed5 != 0) {
            changed2 |= 384;
        } else if (($changed & 896) == 0) {
            // Slot 2 records whether the callback changed: 256 means different and 128 means the
            // same.
            changed2 |= $composer2.changed(function0) ? 256 : 128;
        }
        // Worked case: with all three slots reporting the same, changed2 = 2 + 16 + 128 = 146, so
        // (146 & 731) ^ 146 = 0 and the call is skipped while the composer is skipping.
        if (((changed2 & 731) ^ 146) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (changed3 != 0) {
                modifier2 = Modifier.Companion;
            }

            long sp = TextUnitKt.getSp(12);
            // Despite the local variable's name, AdBody draws with captionStyle, not titleStyle.
            TextAppearance captionStyle = AdTextComponents.captionStyle;
            titleStyle = captionStyle;

            // The modifier and text slots pass through in place. 221568 marks color, appearance
            // and size (slots 2, 4 and 5) as static, and (changed2 << 12) & 3670016 moves the
            // callback's slot 2 into NativeAdText's slot 6.
            NativeAdTextComponent.NativeAdText(modifier2, str, titleColor, 0, titleStyle, sp, function0, $composer2, (changed2 & 14) | 221568 | (changed2 & 112) | ((changed2 << 12) & 3670016), 8);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                final int $$changed;

                final int $$default;

                final Function0<Unit> $onClick;

                final Modifier $modifier;

                final String $text;

                public RestartLambda(Modifier modifier, String str, Function0<Unit> function0, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier;
                    this.$text = str;
                    this.$onClick = function0;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(Composer $composer, Integer $force) {
                    // Reruns with the captured text and callback, adding the force bit.
                    AdBody(this.$modifier, this.$text, this.$onClick, $composer, this.$$changed | 1, this.$$default);
                    return Unit.INSTANCE;
                }
            }
            Modifier modifier3 = modifier2;
            String str2 = str;
            Function0<Unit> function03 = function0;
            // Passes the caller's $changed and $default so a rerun recomputes its slots.
            endRestartGroup.updateScope(new RestartLambda(modifier3, str2, function03, $changed, $default));
        }
    }

    /**
     * Call-to-action text: same size and color as AdBody, but drawn with titleStyle.
     */
    public static final void AdCallToAction(@Nullable Modifier modifier, @NotNull String text, @Nullable Function0<Unit> function0, @Nullable Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        int changed;
        Composer $composer2 = $composer.startRestartGroup(93565948);

        int changed2 = $changed;
        int changed3 = $default & 1;

        if (changed3 != 0) {
            changed2 |= 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            if ($composer2.changed(modifier)) {
                changed = 4;
            } else {
                changed = 2;
            }
            changed2 |= changed;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        int changed4 = $default & 2;
        if (changed4 != 0) {
            changed2 |= 48;
        } else if (($changed & 112) == 0) {
            changed2 |= $composer2.changed(text) ? 32 : 16;
        }
        int changed5 = $default & 4;
        if (changed5 != 0) {
            changed2 |= 384;
        } else if (($changed & 896) == 0) {
            changed2 |= $composer2.changed(function0) ? 256 : 128;
        }
        if (((changed2 & 731) ^ 146) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (changed3 != 0) {
                modifier2 = Modifier.Companion;
            }
            TextAppearance textStyle = titleStyle;
            // Same flag layout as AdBody: slots 0 and 1 pass through, color/appearance/size are
            // static, and the callback shifts into slot 6.
            NativeAdTextComponent.NativeAdText(modifier2, text, titleColor, 0, textStyle, TextUnitKt.getSp(12), function0, $composer2, (changed2 & 14) | 221568 | (changed2 & 112) | ((changed2 << 12) & 3670016), 8);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                final int $$changed;

                final int $$default;

                final Function0<Unit> $onClick;

                final Modifier $modifier;

                final String $text;

                public RestartLambda(Modifier modifier, String str, Function0<Unit> function0, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier;
                    this.$text = str;
                    this.$onClick = function0;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(Composer $composer, Integer $force) {
                    // Reruns with the force bit set so the body is redrawn.
                    AdCallToAction(this.$modifier, this.$text, this.$onClick, $composer, this.$$changed | 1, this.$$default);
                    return Unit.INSTANCE;
                }
            }
            Modifier modifier3 = modifier2;
            String text2 = text;
            Function0<Unit> function02 = function0;
            // Registers the rerun with the original flag words.
            endRestartGroup.updateScope(new RestartLambda(modifier3, text2, function02, $changed, $default));
        }
    }

    /**
     * Title text: the largest size in this file (15 sp), using titleStyle and titleColor.
     */
    public static final void AdTitle(@Nullable Modifier modifier, @NotNull String str, @Nullable Function0<Unit> function0, @Nullable Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        int changed;
        Composer $composer2 = $composer.startRestartGroup(278499386);

        int i2 = $changed;
        int changed2 = $default & 1;
        if (changed2 != 0) {
            i2 |= 6;
            modifier2 = modifier;
        } else if ((i2 & 14) == 0) {
            if ($composer2.changed(modifier)) {
                changed = 4;
            } else {
                changed = 2;
            }
            i2 = changed | i2;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        int changed3 = $default & 2;
        if (changed3 != 0) {
            i2 |= 48;
        } else if ((i2 & 112) == 0) {
            // The text slot is compared through the composer only when the caller left it unset.
            i2 |= $composer2.changed(str) ? 32 : 16;
        }
        int changed4 = $default & 4;
        if (changed4 != 0) {
            i2 |= 384;
        } else if ((i2 & 896) == 0) {
            i2 |= $composer2.changed(function0) ? 256 : 128;
        }
        if (((i2 & 731) ^ 146) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (changed2 != 0) {
                modifier2 = Modifier.Companion;
            }
            // This 15 sp size is the only value that sets AdTitle apart from AdCallToAction, which
            // shares its style and color.
            long sp = TextUnitKt.getSp(15);

            TextAppearance textStyle = titleStyle;
            // Forwards the modifier, text and callback slots the same way AdBody does.
            NativeAdTextComponent.NativeAdText(modifier2, str, titleColor, 0, textStyle, sp, function0, $composer2, (i2 & 14) | 221568 | (i2 & 112) | ((i2 << 12) & 3670016), 8);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                final int $$changed;

                final int $$default;

                final Function0<Unit> $onClick;

                final Modifier $modifier;

                final String $text;

                public RestartLambda(Modifier modifier, String str, Function0<Unit> function0, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier;
                    this.$text = str;
                    this.$onClick = function0;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(Composer $composer, Integer $force) {
                    AdTitle(this.$modifier, this.$text, this.$onClick, $composer, this.$$changed | 1, this.$$default);
                    return Unit.INSTANCE;
                }
            }
            Modifier modifier3 = modifier2;
            Function0<Unit> function02 = function0;
            // Registers the rerun; str is captured directly because this method never reassigns
            // it.
            endRestartGroup.updateScope(new RestartLambda(modifier3, str, function02, $changed, $default));
        }
    }

    /**
     * Subtitle text at 10 sp in captionStyle and titleColor, with an optional click callback.
     */
    public static final void AdSubtitle(@Nullable Modifier modifier, @NotNull String str, @Nullable Function0<Unit> function0, @Nullable Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        int changed;
        int i2 = $changed;
        // Here the flags word is copied before the group opens; this order has no effect because
        // startRestartGroup does not touch $changed.
        Composer $composer2 = $composer.startRestartGroup(-2133307061);
        int changed2 = $default & 1;
        if (changed2 != 0) {
            i2 |= 6;
            modifier2 = modifier;
        } else if ((i2 & 14) == 0) {
            if ($composer2.changed(modifier)) {
                changed = 4;
            } else {
                changed = 2;
            }
            i2 = changed | i2;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        int changed3 = $default & 2;
        if (changed3 != 0) {
            i2 |= 48;
        } else if ((i2 & 112) == 0) {
            i2 |= $composer2.changed(str) ? 32 : 16;
        }
        int changed4 = $default & 4;
        if (changed4 != 0) {
            i2 |= 384;
        } else if ((i2 & 896) == 0) {
            i2 |= $composer2.changed(function0) ? 256 : 128;
        }
        if (((i2 & 731) ^ 146) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (changed2 != 0) {
                modifier2 = Modifier.Companion;
            }
            // The 10 sp size falls between AdSubtitle's neighbours: below the 12 sp body and above
            // the 8 sp sponsored label.
            long sp = TextUnitKt.getSp(10);
            TextAppearance textStyle = captionStyle;
            // Same flag layout as the other clickable text functions, with the callback moving
            // into slot 6.
            NativeAdTextComponent.NativeAdText(modifier2, str, titleColor, 0, textStyle, sp, function0, $composer2, (i2 & 14) | 221568 | (i2 & 112) | ((i2 << 12) & 3670016), 8);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                final int $$changed;

                final int $$default;

                final Function0<Unit> $onClick;

                final Modifier $modifier;

                final String $text;

                public RestartLambda(Modifier modifier, String str, Function0<Unit> function0, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier;
                    this.$text = str;
                    this.$onClick = function0;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(Composer $composer, Integer $force) {
                    AdSubtitle(this.$modifier, this.$text, this.$onClick, $composer, this.$$changed | 1, this.$$default);
                    return Unit.INSTANCE;
                }
            }
            Modifier modifier4 = modifier2;
            Function0<Unit> function02 = function0;
            // Captures the resolved modifier and the callback so the runtime can call AdSubtitle
            // again with the force bit.
            endRestartGroup.updateScope(new RestartLambda(modifier4, str, function02, $changed, $default));
        }
    }
}
