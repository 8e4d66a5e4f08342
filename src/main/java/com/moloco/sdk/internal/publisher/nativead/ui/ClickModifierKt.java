/*
 * Returns the modifier wrapped by u2ba_2.ඪ with onClick as the handler when a callback is given,
 * or the same modifier untouched when onClick is null.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u1070.u1465_2;

import u116f.u37f_2;

import u1547.u2ba_2;

public final class ClickModifierKt {
   @NotNull
   public static final u162f.u115b_2 optionalClickable(@NotNull u162f.u115b_2 modifier, @Nullable u16a0.u1414_2<u37f_2> onClick) {
      u1465_2.ᓩ(modifier, "<this>");
      return onClick != null ? u2ba_2.ඪ(modifier, false, null, null, onClick, 7) : modifier;
   }
}
