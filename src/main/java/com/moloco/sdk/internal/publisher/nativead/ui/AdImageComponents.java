/*
 * Draws clickable ad images with rounded corners using Jetpack Compose. AdIcon and AdMediaImage
 * fix a width of 42 or 64 and choose the small or large corner shape, then pass everything to
 * AdImageContent. AdImageContent clips the image to that shape, attaches the click callback and
 * loads the URI through asyncImage. Each function opens and closes a restart group and follows
 * Compose's changed-bitmask convention: each parameter owns a three-bit slot in $changed, and a
 * bit in $default marks that parameter as omitted. Whether or not a call skips, each function
 * registers a RestartLambda whenever endRestartGroup returns a scope, so the runtime can rerun it
 * with the same arguments.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import sizing.SizeModifiers;

import imageloading.AsyncImages;

import shapes.CornerShape;
import shapes.CornerShapes;

import clipping.ClipModifiers;

import scaling.ImageScale;

public final class AdImageComponents {

    /**
     * Corner shape used by every AdIcon. It is built once in the static initializer and passed
     * down to AdImageContent.
     */
    @NotNull
    public static final CornerShape cornerRadiusSmall;

    /**
     * Corner shape used by every AdMediaImage. It is built the same way as the small radius, with
     * a larger argument.
     */
    @NotNull
    public static final CornerShape cornerRadiusLarge;

    static {

        cornerRadiusSmall = CornerShapes.of(5);
        cornerRadiusLarge = CornerShapes.of(7);
    }

    /**
     * Icon-sized ad image with a fixed width of 42. Bit 0 of $default means the caller omitted the
     * modifier, bit 1 means imageUri was omitted and bit 2 means the callback was omitted.
     */
    public static final void AdIcon(@Nullable Modifier modifier, @NotNull String imageUri, @Nullable final Function0<Unit> function0, @Nullable Composer $composer, int $changed, final int $default) {
        Modifier modifier2;
        int changed;
        int i;
        int i2;
        // A null imageUri throws here, before the restart group opens, so a failed call never
        // leaves a group unbalanced.
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");

        // The integer key identifies this group in the slot table and must be matched by the
        // endRestartGroup call further down.
        Composer $composer2 = $composer.startRestartGroup(-157941878);

        int changed2 = $changed;
        int changed3 = $default & 1;
        if (changed3 != 0) {
            // An omitted modifier is recorded as static (6 in slot 0), which the skip test below
            // counts as unchanged.
            changed2 |= 6;
        } else if (($changed & 14) == 0) {
            if ($composer2.changed(modifier)) {
                // Slot 0 becomes 4 (different) or 2 (same), depending on whether the composer saw
                // a new modifier since the last composition. This step runs only when the caller
                // left slot 0 unset.
                changed = 4;
            } else {
                changed = 2;
            }
            changed2 |= changed;
        }
        int changed4 = $default & 2;
        int i3 = changed2;
        if (changed4 != 0) {
            i3 |= 48;
        } else if (($changed & 112) == 0) {
            if ($composer2.changed(imageUri)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            i3 |= i2;
        }
        int changed5 = $default & 4;
        if (changed5 != 0) {
            i3 |= 384;
        } else if (($changed & 896) == 0) {
            if ($composer2.changed(function0)) {
                i = 256;
            } else {
                i = 128;
            }
            i3 |= i;
        }
        // Skip when nothing relevant changed since the last composition
        if (((i3 & 731) ^ 146) == 0 && $composer2.getSkipping()) {
            // Worked case: with $changed and $default both 0 and no argument changed, i3 =
            // 2|16|128 = 146, so the test passes and the body is skipped. If only imageUri
            // changed, i3 = 162, and 162 & 731 = 130 while 130 ^ 146 = 16, so the body runs.
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // The default modifier is resolved only here, inside the non-skipped branch, so a
            // skipped call keeps whatever was passed in.
            Modifier modifier3 = changed3 != 0 ? Modifier.Companion : modifier;
            modifier2 = modifier3;
            // The flags forward imageUri's slot unchanged and mark the corner shape as static
            // (384). They shift the callback's slot 2 up into AdImageContent's slot 3 (7168). The
            // modifier slot is left as 0 because width() produces a new modifier.
            AdImageContent(SizeModifiers.width(modifier3, 42), imageUri, cornerRadiusSmall, function0, $composer2, (i3 & 112) | 384 | ((i3 << 3) & 7168), 0);
        }
        // The restart group must close on both branches, so this call comes after the skip/run
        // decision.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null result means there is no scope to restart, so nothing is registered.
        if (endRestartGroup != null) {
            Modifier modifier4 = modifier2;
            // Re-runs this composable when its scope is recomposed
            class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                final int $$changed;

                final int $$default;

                final Function0<Unit> $onClick;

                final Modifier $modifier;

                final String $imageUri;

                public RestartLambda(Modifier modifier4, String str, Function0<Unit> function0, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier4;
                    this.$imageUri = str;
                    this.$onClick = function0;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(Composer $composer3, Integer $force) {
                    // OR-ing in bit 0 sets the force flag. Because 731 includes bit 0 and 146 does
                    // not, a rerun never takes the skip path.
                    AdIcon(this.$modifier, this.$imageUri, this.$onClick, $composer3, this.$$changed | 1, this.$$default);
                    return Unit.INSTANCE;
                }
            }
            // The original $changed and $default are stored rather than i3, so a rerun recomputes
            // the change slots from scratch.
            endRestartGroup.updateScope(new RestartLambda(modifier4, imageUri, function0, $changed, $default));
        }
    }

    /**
     * Same flow as AdIcon, except the width is 64 and the corners use cornerRadiusLarge.
     */
    public static final void AdMediaImage(@Nullable Modifier modifier, @NotNull String imageUri, @Nullable final Function0<Unit> function0, @Nullable Composer $composer, int $changed, final int $default) {
        Modifier modifier2;
        int changed2;
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");

        Composer $composer2 = $composer.startRestartGroup(56826208);

        int changed3 = $changed;
        int changed4 = $default & 1;
        if (changed4 != 0) {
            changed3 |= 6;
        } else if (($changed & 14) == 0) {
            if ($composer2.changed(modifier)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }
            changed3 |= changed2;
        }
        int changed5 = $default & 2;
        int i3 = changed3;
        if (changed5 != 0) {
            i3 |= 48;
        } else if (($changed & 112) == 0) {
            if ($composer2.changed(imageUri)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            i3 |= i2;
        }
        int changed6 = $default & 4;
        if (changed6 != 0) {
            i3 |= 384;
        } else if (($changed & 896) == 0) {
            if ($composer2.changed(function0)) {
                i = 256;
            } else {
                i = 128;
            }
            i3 |= i;
        }
        if (((i3 & 731) ^ 146) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifier modifier3 = changed4 != 0 ? Modifier.Companion : modifier;
            modifier2 = modifier3;
            // Same flag layout as in AdIcon: imageUri passes through, the shape is static, and the
            // callback moves into slot 3.
            AdImageContent(SizeModifiers.width(modifier3, 64), imageUri, cornerRadiusLarge, function0, $composer2, (i3 & 112) | 384 | ((i3 << 3) & 7168), 0);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier4 = modifier2;
            class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                final int $$changed;

                final int $$default;

                final Function0<Unit> $onClick;

                final Modifier $modifier;

                final String $imageUri;

                public RestartLambda(Modifier modifier4, String str, Function0<Unit> function0, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier4;
                    this.$imageUri = str;
                    this.$onClick = function0;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(Composer $composer3, Integer $force) {
                    AdMediaImage(this.$modifier, this.$imageUri, this.$onClick, $composer3, this.$$changed | 1, this.$$default);
                    return Unit.INSTANCE;
                }
            }
            // Registers the rerun with the caller's original flag values; the force bit is added
            // only when the lambda runs.
            endRestartGroup.updateScope(new RestartLambda(modifier4, imageUri, function0, $changed, $default));
        }
    }

    /**
     * Shared body of both image functions: clips the modifier to cornerRadius, makes it clickable
     * with the callback and draws the image from the given string. Both callers pass a $default of
     * 0, so every argument is taken as given.
     */
    public static final void AdImageContent(Modifier modifier, String str, CornerShape cornerRadius, Function0<Unit> function0, Composer $composer, int $changed, int $default) {
        Modifier modifier2 = modifier;
        int changed;
        int i;
        int i2;
        // Group key for this function; it is paired with endRestartGroup below.
        Composer $composer2 = $composer.startRestartGroup(-1667627752);

        int i3 = $changed;
        int changed2 = $default & 1;
        if (changed2 != 0) {
            i3 |= 6;
        } else {
            if (($changed & 14) == 0) {
                if ($composer2.changed(modifier)) {
                    changed = 4;
                } else {
                    changed = 2;
                }
                i3 |= changed;
            }
        }
        int changed3 = $default & 2;
        int i4 = i3;
        if (changed3 != 0) {
            i4 |= 48;
        } else if (($changed & 112) == 0) {
            if ($composer2.changed(str)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            i4 |= i2;
        }
        int changed4 = $default & 4;
        int i5 = i4;
        if (changed4 != 0) {
            i5 |= 384;
        } else if (($changed & 896) == 0) {
            if ($composer2.changed(cornerRadius)) {
                i = 256;
            } else {
                i = 128;
            }
            i5 |= i;
        }
        int changed5 = $default & 8;
        int i6 = i5;
        if (changed5 != 0) {
            // Slot 3 holds the click callback; 3072 marks it static, 2048 marks it different and
            // 1024 marks it the same.
            i6 |= 3072;
        } else if (($changed & 7168) == 0) {
            Function0<Unit> function02 = function0;
            if ($composer2.changed(function02)) {
                i6 |= 2048;
            } else {
                i6 |= 1024;
            }
        }
        // With four parameters the mask widens to 5851, and the expected pattern becomes 1170 = 2
        // + 16 + 128 + 1024, meaning every slot reports the same value.
        if (((i6 & 5851) ^ 1170) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Only a caller that sets bit 0 of $default gets Modifier.Companion here.
            if (changed2 != 0) {
                modifier2 = Modifier.Companion;
            }
            // Clip to the corner shape, then attach the click handler
            Modifier imageModifier = AdClickModifier.clickable(ClipModifiers.clip(modifier2, cornerRadius), function0);
            // ((i6 >> 3) & 14) moves the image string's slot 1 into asyncImage's slot 0. 48 marks
            // the literal description as static, and 1572864 marks the scale at argument 6 as
            // static. Both callers pass the same "ad icon" description.
            AsyncImages.asyncImage(str, "ad icon", imageModifier, null, null, null, ImageScale.Companion.AD_IMAGE, 0.0f, null, 0, $composer2, ((i6 >> 3) & 14) | 1572912, 952);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The arguments are copied into locals so the local RestartLambda class can capture
            // them for a rerun.
            Modifier modifier3 = modifier2;
            String str2 = str;
            CornerShape cornerRadius2 = cornerRadius;
            Function0<Unit> function03 = function0;
            class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

                final int $$changed;

                final int $$default;

                final Function0<Unit> $onClick;

                final CornerShape $cornerRadius;

                final Modifier $modifier;

                final String $imageUri;

                public RestartLambda(Modifier modifier3, String str2, CornerShape cornerRadius2, Function0<Unit> function0, int changed, int defaults) {
                    super(2);
                    this.$modifier = modifier3;
                    this.$imageUri = str2;
                    this.$cornerRadius = cornerRadius2;
                    this.$onClick = function0;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Unit invoke(Composer $composer3, Integer $force) {
                    // Reruns with the captured shape and callback, adding the force bit so the
                    // skip test cannot pass.
                    AdImageContent(this.$modifier, this.$imageUri, this.$cornerRadius, this.$onClick, $composer3, this.$$changed | 1, this.$$default);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda(modifier3, str2, cornerRadius2, function03, $changed, $default));
        }
    }
}
