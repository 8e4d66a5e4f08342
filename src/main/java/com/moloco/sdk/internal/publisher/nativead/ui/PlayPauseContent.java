/*
 * Renders a play/pause icon button as a three-argument callback that takes the playing flag, the
 * composer and a change bitmask. It picks the pause drawable while playing and the play-arrow
 * drawable otherwise. It hands the onClick and change flags captured at construction to
 * IconButton, and it skips drawing when the flags allow.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.IconButtonKt;

import u1070.u161a_2;

import u116f.u37f_2;

import u14c4.ue1d_2;

import u16a0.u9a2_2;

import u377.u12ee_2;
import u377.u1500_2;

public final class PlayPauseContent extends u161a_2 implements u9a2_2 {
   public final u16a0.u1414_2<u37f_2> $onClick;
   public final int $$changed;

   @Override
   public Object invoke(Object isPlayingObject, Object composerObject, Object changedObject) {
      boolean isPlaying = (Boolean) isPlayingObject;
      u12ee_2 composer = (u12ee_2) composerObject;
      int changed = ((Number) changedObject).intValue();
      // The playing flag fills bits 1-3 (4 when ჿ returns true, 2 otherwise) only if the caller
      // left them zero. The body is skipped only when the masked bits equal 18 and ᐔ() also
      // returns true.
      if ((((changed & 0xe) == 0 ? changed | (composer.ჿ(isPlaying) ? 4 : 2) : changed) & 0x5b) == 18
            && composer.ᐔ()) {
         composer.ࠈ();
      } else {
         u9a2_2 runtimeFunction = u1500_2.ᐔ;
         u1256.udaa_2 painter = u1152.u52a_2.ᐔ(isPlaying ? com.weezerlite.and.R.drawable.moloco_twotone_pause_24
               : com.weezerlite.and.R.drawable.moloco_twotone_play_arrow_24, composer, 0);
         u16a0.u1414_2<u37f_2> onClick = this.$onClick;
         ue1d_2.u1414_2 colorCompanion = ue1d_2.Ԫ;
         // Shifting $$changed right by 3 moves the captured bits 7-9 into bits 4-6, the slot of
         // IconButton's second argument, onClick; for example 0x100 becomes 0x20.
         IconButtonKt.IconButton(painter, onClick, null, false, "play/pause", ue1d_2.ʨ, 0L, 0L, null, 0L, composer,
               this.$$changed >> 3 & 0x70 | 0x36008, 972);
      }
      return u37f_2.ᐔ;
   }

   public PlayPauseContent(u16a0.u1414_2<u37f_2> onClick, int $$changed) {
      super(3);
      this.$onClick = onClick;
      this.$$changed = $$changed;
   }
}
