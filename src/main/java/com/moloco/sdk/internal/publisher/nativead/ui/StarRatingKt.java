/*
 * Draws star rating bars. RatingBarSmall and RatingBarLarge differ only in the number, 12 or 15,
 * that they pass with the modifier to u107b_2.ᓩ before forwarding to RatingBar. RatingBar makes
 * the whole bar clickable when a callback is given and emits one RatingStar per step up to
 * maxRating, filled up to rating. Each composable builds a dirty bitmask from its changed and
 * defaults arguments and skips its body when every parameter slot holds 2 in its position. Each
 * one also registers a restart object that calls it again with the same arguments and bit 0 forced
 * on.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.ui.platform.u14cf_2;
import androidx.compose.ui.platform.uc28_2;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import u1070.u161a_2;

import u116f.u37f_2;

import u118b.u1255_2;

import u15ee.u107b_2;
import u15ee.u1481_2;
import u15ee.u14c4_2;

import u16a0.u1465_2;
import u16a0.u9a2_2;

import u377.u1256_2;
import u377.u12ee_2;
import u377.u1500_2;
import u377.u3ce_2;
import u377.ue19_2;

public final class StarRatingKt {

   /**
    * Tint for stars whose index is at or below the rating; RatingStar chooses between this and
    * EmptyStarColor.
    */
   public static final long FilledStarColor = u14c4.u1238_2.ඪ(4294952704L);
   /**
    * Tint for stars above the rating, so every star gets it when rating is 0 or less.
    */
   public static final long EmptyStarColor = u14c4.u1238_2.ඪ(4292467161L);

   /**
    * Draws one moloco_star drawable described as "rating star" in one of the two tints. RatingBar
    * calls it with a null modifier and defaults 1, which works because bit 0 replaces the modifier
    * with the default before use.
    */
   public static final void RatingStar(u162f.u115b_2 modifier, boolean isFilled, u12ee_2 composer, int changed, int defaults) {
      u12ee_2 restartComposer = composer.ᔀ(-55628371);
      int modifierDefault = defaults & 1;
      int dirty;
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
         // The isFilled flag fills bits 4-6 with 32 when ჿ returns true and 16 otherwise, unless
         // the caller already set that slot.
         dirty |= restartComposer.ჿ(isFilled) ? 32 : 16;
      }
      if ((dirty & 0x5b) == 18 && restartComposer.ᐔ()) {
         restartComposer.ࠈ();
      } else {
         if (modifierDefault != 0) {
            int companionFlags = u162f.u115b_2.ᑥ;
            modifier = u162f.u115b_2.u1414_2.ર;
         }
         u9a2_2 runtimeFunction = u1500_2.ᐔ;
         // The expression dirty << 6 & 0x380 moves the modifier bits 1-3 into bits 7-9, the slot
         // of the callee's third argument, which is the modifier; for example, a modifier slot of
         // 4 becomes 256. The isFilled bits are dropped because the colour passed in their place
         // is computed here.
         u9a6.u9a2_2.ᐔ(u1152.u52a_2.ᐔ(com.weezerlite.and.R.drawable.moloco_star, restartComposer, 0), "rating star",
               modifier, isFilled ? FilledStarColor : EmptyStarColor, restartComposer, dirty << 6 & 0x380 | 0x38, 0);
      }
      ue19_2 scope = restartComposer.ᄎ();
      if (scope != null) {
         u162f.u115b_2 finalModifier = modifier;
         // Re-runs this composable with the same arguments on recomposition.
         final class RatingStarRestart extends u161a_2 implements u1465_2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
               u12ee_2 restartedComposer = (u12ee_2) composerObject;
               ((Number) changedObject).intValue();
               StarRatingKt.RatingStar(finalModifier, isFilled, restartedComposer, changed | 1, defaults);
               return u37f_2.ᐔ;
            }

            public RatingStarRestart() {
               super(2);
            }
         }
         scope.ᐔ(new RatingStarRestart());
      }
   }

   /**
    * Forwards to RatingBar after passing the modifier and 12 to u107b_2.ᓩ. Its four slots sit at
    * 0xe, 0x70, 0x380 and 0x1c00, and each defaults bit (1, 2, 4, 8) puts 6 shifted into the
    * matching slot, so omitted arguments never block skipping.
    */
   public static final void RatingBarSmall(@Nullable u162f.u115b_2 modifier, int rating, int maxRating,
         @Nullable u16a0.u1414_2<u37f_2> onRatingClick, @Nullable u12ee_2 composer, int changed, int defaults) {
      int dirty = changed;
      u12ee_2 restartComposer = composer.ᔀ(-703361853);
      int modifierDefault = defaults & 1;
      u162f.u115b_2 currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 0xe) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.ബ(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.ᑥ(rating) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.ᑥ(maxRating) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.ബ(onRatingClick) ? 2048 : 1024;
      }
      // The mask 0x16db keeps bit 0 and bits 1 and 3 of each slot, and 1170 is 2 + 16 + 128 +
      // 1024. With changed 0 and every ബ/ᑥ false, dirty is 1170 and the body may be skipped; if
      // ᑥ(rating) is true, the rating slot is 32 and the sum no longer matches.
      if ((dirty & 0x16db) == 1170 && restartComposer.ᐔ()) {
         restartComposer.ࠈ();
      } else {
         if (modifierDefault != 0) {
            int companionFlags = u162f.u115b_2.ᑥ;
            currentModifier = u162f.u115b_2.u1414_2.ર;
         }
         u9a2_2 runtimeFunction = u1500_2.ᐔ;
         // Only the rating, maxRating and onRatingClick slots are forwarded, in the same positions
         // because RatingBar takes them in the same order. The modifier slot is left 0 because a
         // new modifier is passed, so RatingBar evaluates it with ബ itself.
         RatingBar(u107b_2.ᓩ(currentModifier, 12), rating, maxRating, onRatingClick, restartComposer,
               dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 0);
      }
      ue19_2 scope = restartComposer.ᄎ();
      if (scope != null) {
         u162f.u115b_2 finalModifier = currentModifier;
         final class RatingBarSmallRestart extends u161a_2 implements u1465_2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
               u12ee_2 restartedComposer = (u12ee_2) composerObject;
               ((Number) changedObject).intValue();
               StarRatingKt.RatingBarSmall(finalModifier, rating, maxRating, onRatingClick, restartedComposer, changed | 1, defaults);
               return u37f_2.ᐔ;
            }

            public RatingBarSmallRestart() {
               super(2);
            }
         }
         scope.ᐔ(new RatingBarSmallRestart());
      }
   }

   /**
    * Same flow as RatingBarSmall, except that it passes 15 instead of 12 to u107b_2.ᓩ.
    */
   public static final void RatingBarLarge(@Nullable u162f.u115b_2 modifier, int rating, int maxRating,
         @Nullable u16a0.u1414_2<u37f_2> onRatingClick, @Nullable u12ee_2 composer, int changed, int defaults) {
      int dirty = changed;
      u12ee_2 restartComposer = composer.ᔀ(-1212391577);
      int modifierDefault = defaults & 1;
      u162f.u115b_2 currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 0xe) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.ബ(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.ᑥ(rating) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.ᑥ(maxRating) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.ബ(onRatingClick) ? 2048 : 1024;
      }
      if ((dirty & 0x16db) == 1170 && restartComposer.ᐔ()) {
         restartComposer.ࠈ();
      } else {
         if (modifierDefault != 0) {
            int companionFlags = u162f.u115b_2.ᑥ;
            currentModifier = u162f.u115b_2.u1414_2.ર;
         }
         u9a2_2 runtimeFunction = u1500_2.ᐔ;
         RatingBar(u107b_2.ᓩ(currentModifier, 15), rating, maxRating, onRatingClick, restartComposer,
               dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 0);
      }
      ue19_2 scope = restartComposer.ᄎ();
      if (scope != null) {
         u162f.u115b_2 finalModifier = currentModifier;
         final class RatingBarLargeRestart extends u161a_2 implements u1465_2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
               u12ee_2 restartedComposer = (u12ee_2) composerObject;
               ((Number) changedObject).intValue();
               StarRatingKt.RatingBarLarge(finalModifier, rating, maxRating, onRatingClick, restartedComposer, changed | 1, defaults);
               return u37f_2.ᐔ;
            }

            public RatingBarLargeRestart() {
               super(2);
            }
         }
         scope.ᐔ(new RatingBarLargeRestart());
      }
   }

   /**
    * Lays out the stars for rating out of maxRating. When onRatingClick is non-null, the whole bar
    * carries the click handler through optionalClickable, not each star. RatingBarSmall and
    * RatingBarLarge call it with defaults 0, so on that path the modifier is never defaulted.
    */
   public static final void RatingBar(u162f.u115b_2 modifier, int rating, int maxRating, u16a0.u1414_2<u37f_2> onRatingClick,
         u12ee_2 composer, int changed, int defaults) {
      u12ee_2 restartComposer = composer.ᔀ(1486822776);
      int modifierDefault = defaults & 1;
      int dirty;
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
         dirty |= restartComposer.ᑥ(rating) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.ᑥ(maxRating) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.ബ(onRatingClick) ? 2048 : 1024;
      }
      if ((dirty & 0x16db) == 1170 && restartComposer.ᐔ()) {
         restartComposer.ࠈ();
      } else {
         if (modifierDefault != 0) {
            modifier = u162f.u115b_2.u1414_2.ર;
         }
         u9a2_2 runtimeFunction = u1500_2.ᐔ;
         u162f.u115b_2 clickableModifier = ClickModifierKt.optionalClickable(modifier, onRatingClick);
         // Inlined Row layout: measure policy, composition locals and node creation.
         restartComposer.দ(693286680);
         u15ee.u52a_2 arrangement = u15ee.u52a_2.ᐔ;
         u118b.u161a_2 measurePolicy = u14c4_2.ᐔ(u15ee.u52a_2.Ԫ, u162f.u1414_2.u1414_3.ዮ, restartComposer, 0);
         restartComposer.দ(-1323940314);
         u172d.udaa_2 density = restartComposer.ʨ(uc28_2.ʨ);
         u172d.u3dd_2 layoutDirection = restartComposer.ʨ(uc28_2.ዮ);
         u14cf_2 viewConfiguration = restartComposer.ʨ(uc28_2.ቕ);
         Objects.requireNonNull(u16e8.u1414_2.ᔀ);
         u16a0.u1414_2<u16e8.u1414_2> nodeFactory = u16e8.u1414_2.u1414_3.Ԫ;
         // The materializer is built from the clickable modifier, so the click handler belongs to
         // the container that holds every star.
         u9a2_2<u3ce_2<u16e8.u1414_2>, u12ee_2, Integer, u37f_2> materializer = u1255_2.ᐔ(clickableModifier);
         if (!(restartComposer.ર() instanceof u377.u13fd_2)) {
            u377.u3dd_2.ᐔ();
            throw null;
         }
         restartComposer.ᓩ();
         if (restartComposer.ᘚ()) {
            restartComposer.ᕇ(nodeFactory);
         } else {
            restartComposer.Ԫ();
         }
         restartComposer.ም();
         // The measure policy and the three values read from uc28_2 are each written with
         // u1256_2.Ԫ under its own key before the materializer runs.
         u1256_2.Ԫ(restartComposer, measurePolicy, u16e8.u1414_2.u1414_3.ʨ);
         u1256_2.Ԫ(restartComposer, density, u16e8.u1414_2.u1414_3.ሸ);
         u1256_2.Ԫ(restartComposer, layoutDirection, u16e8.u1414_2.u1414_3.ᓩ);
         u1256_2.Ԫ(restartComposer, viewConfiguration, u16e8.u1414_2.u1414_3.ᏽ);
         restartComposer.ቕ();
         u3ce_2 updater = new u3ce_2<>(restartComposer);
         Integer zero = 0;
         ((u10a4.u52a_2) (Object) materializer).invoke(updater, restartComposer, zero);
         restartComposer.দ(2058660585);
         restartComposer.দ(-678309503);
         restartComposer.দ(1352836544);
         // One star per rating step, separated by a 1-wide spacer.
         if (1 <= maxRating) {
            int star = 1;
            while (true) {
               // A changed value of 0 leaves every slot for RatingStar to evaluate itself.
               RatingStar(null, star <= rating, restartComposer, 0, 1);
               restartComposer.দ(465537831);
               if (star != maxRating) {
                  u1481_2.ᐔ(u107b_2.ዮ(u162f.u115b_2.u1414_2.ર, 1), restartComposer, 6);
               }
               restartComposer.ዎ();
               if (star == maxRating) {
                  break;
               }
               star++;
            }
         }
         // These five ዎ calls pair with the five দ calls made before the loop, just as each star's
         // দ is paired with the ዎ in its own iteration.
         restartComposer.ዎ();
         restartComposer.ዎ();
         restartComposer.ዎ();
         restartComposer.ሸ();
         restartComposer.ዎ();
         restartComposer.ዎ();
         u9a2_2 trailingRuntimeFunction = u1500_2.ᐔ;
      }
      // Captured after the default is applied, so a restart passes the default modifier, and
      // because defaults is passed unchanged it is replaced by the same value again.
      u162f.u115b_2 finalModifier = modifier;
      ue19_2 scope = restartComposer.ᄎ();
      if (scope != null) {
         final class RatingBarRestart extends u161a_2 implements u1465_2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
               u12ee_2 restartedComposer = (u12ee_2) composerObject;
               ((Number) changedObject).intValue();
               StarRatingKt.RatingBar(finalModifier, rating, maxRating, onRatingClick, restartedComposer, changed | 1, defaults);
               return u37f_2.ᐔ;
            }

            public RatingBarRestart() {
               super(2);
            }
         }
         scope.ᐔ(new RatingBarRestart());
      }
   }
}
