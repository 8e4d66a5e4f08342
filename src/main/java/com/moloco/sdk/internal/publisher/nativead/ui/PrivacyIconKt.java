/*
 * Draws the privacy drawable with the description "privacy", made clickable through
 * optionalClickable, and registers a restart object so it can be run again with the same
 * arguments. A dirty bitmask is built from changed and defaults, and the body is skipped when both
 * parameter slots hold the value 2 in their position. Otherwise the modifier default is applied
 * before drawing.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u1070.u1465_2;
import u1070.u161a_2;

import u116f.u37f_2;

import u14c4.ue1d_2;

import u15ee.u107b_2;

import u16a0.u9a2_2;

import u377.u12ee_2;
import u377.u1500_2;
import u377.ue19_2;

public final class PrivacyIconKt {
   public static final void PrivacyIcon(@Nullable u162f.u115b_2 modifier, @NotNull u16a0.u1414_2<u37f_2> onClick,
         @Nullable u12ee_2 composer, int changed, int defaults) {
      u1465_2.ᓩ(onClick, "onClick");
      u12ee_2 restartComposer = composer.ᔀ(-2024359994);
      int modifierDefault = defaults & 1;
      int dirty;
      // Bit 0 of defaults means modifier was omitted: its slot becomes 6, which masks to 2 in the
      // skip test, and the default value is put in later.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.ബ(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.ബ(onClick) ? 32 : 16;
      }
      // Slots are three bits each, modifier at 0xe and onClick at 0x70. With changed 0 and ബ false
      // for both, dirty is 2 | 16 = 18, so skipping is possible; if ബ(onClick) is true, dirty is
      // 34, and 34 & 0x5b = 2, so the body runs.
      if ((dirty & 0x5b) == 18 && restartComposer.ᐔ()) {
         restartComposer.ࠈ();
      } else {
         if (modifierDefault != 0) {
            int companionFlags = u162f.u115b_2.ᑥ;
            modifier = u162f.u115b_2.u1414_2.ર;
         }
         u9a2_2 runtimeFunction = u1500_2.ᐔ;
         u162f.u115b_2 clickableModifier = ClickModifierKt.optionalClickable(u107b_2.ᏽ(modifier, 20), onClick);
         u1256.udaa_2 painter = u1152.u52a_2.ᐔ(com.weezerlite.and.R.drawable.moloco_privacy, restartComposer, 0);
         ue1d_2.u1414_2 colorCompanion = ue1d_2.Ԫ;
         u9a6.u9a2_2.ᐔ(painter, "privacy", clickableModifier, ue1d_2.ࠈ, restartComposer, 3128, 0);
      }
      ue19_2 scope = restartComposer.ᄎ();
      if (scope != null) {
         u162f.u115b_2 finalModifier = modifier;
         // Re-runs this composable with the same arguments on recomposition.
         final class PrivacyIconRestart extends u161a_2 implements u16a0.u1465_2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
               u12ee_2 restartedComposer = (u12ee_2) composerObject;
               ((Number) changedObject).intValue();
               // The changed | 1 sets bit 0, which the 0x5b mask keeps, so the rerun never takes
               // the skip path; the changedObject argument is ignored.
               PrivacyIconKt.PrivacyIcon(finalModifier, onClick, restartedComposer, changed | 1, defaults);
               return u37f_2.ᐔ;
            }

            public PrivacyIconRestart() {
               super(2);
            }
         }
         scope.ᐔ(new PrivacyIconRestart());
      }
   }
}
