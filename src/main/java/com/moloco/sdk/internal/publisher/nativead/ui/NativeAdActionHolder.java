/*
 * Builds one shared content block that takes a scope, a visibility flag and a click callback, and
 * hands them to u1500.u115b_2.ᐔ with an ActionButtonContent body. actionContent wraps the single
 * ActionContent instance once, when the class loads, and NativeAdContentHolder reads the same
 * object.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import org.jetbrains.annotations.NotNull;

import u1070.u1465_2;
import u1070.u161a_2;

import u116f.u37f_2;

import u15ee.u12ce_2;

import u16a0.u1500_2;
import u16a0.u9a2_2;

import u377.u12ee_2;

public final class NativeAdActionHolder {
    @NotNull
    public static final NativeAdActionHolder Instance = null;

    /**
     * Created when the class loads by passing a fixed integer key, false and the ActionContent
     * singleton to u10a4.udaa_2.Ԫ.
     */
    @NotNull
    public static u1500_2<u15ee.u14e9_2, Boolean, u16a0.u1414_2<u37f_2>, u12ee_2, Integer, u37f_2> actionContent =
            (u1500_2<u15ee.u14e9_2, Boolean, u16a0.u1414_2<u37f_2>, u12ee_2, Integer, u37f_2>) (u1500_2) u10a4.udaa_2.Ԫ(
                    1019496058, false, ActionContent.INSTANCE);

    public static final class ActionContent extends u161a_2 implements u1500_2 {
        public static final ActionContent INSTANCE = new ActionContent();

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
            u15ee.u14e9_2 scope = (u15ee.u14e9_2) o;
            boolean visible = (Boolean) o1;
            u16a0.u1414_2 onClick = (u16a0.u1414_2) o2;
            u12ee_2 composer = (u12ee_2) o3;
            int changed = ((Number) o4).intValue();
            u1465_2.ᓩ(scope, "$this$null");
            u1465_2.ᓩ(onClick, "onClick");
            int dirty;
            if ((changed & 0xe) == 0) {
                dirty = (composer.ബ(scope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x70) == 0) {
                dirty |= composer.ჿ(visible) ? 32 : 16;
            }
            if ((changed & 0x380) == 0) {
                dirty |= composer.ബ(onClick) ? 256 : 128;
            }
            // Skip when no input changed and the composer allows skipping
            if ((dirty & 0x16db) == 1170 && composer.ᐔ()) {
                // 1170 is 2+16+128+1024, so skipping needs the false-check value in each of four
                // slots from bit 1 and needs bit 0 clear.
                composer.ࠈ();
            } else {
                u9a2_2 change = u377.u1500_2.ᐔ;
                int modifierFlag = u162f.u115b_2.ᑥ;
                u162f.u115b_2.u1414_2 modifierCompanion = u162f.u115b_2.u1414_2.ર;
                int alignmentFlag = u162f.u1414_2.ᐔ;
                u162f.u115b_2 modifier = u12ce_2.ሸ(scope.ᐔ(modifierCompanion, u162f.u1414_2.u1414_3.ࠈ), 4);
                // dirty >> 3 & 0xe moves visible's slot down to bits 1-3, the callee's first
                // argument. 0xc00 gives the fourth argument, the content block, value 3. The final
                // 4 sets defaults bit 2, covering the null third argument.
                u1500.u115b_2.ᐔ(visible, modifier, null,
                        u10a4.udaa_2.ᐔ(composer, 1776469658, true, new ActionButtonContent(onClick, dirty)), composer,
                        dirty >> 3 & 0xe | 0xc00, 4);
            }
            return u37f_2.ᐔ;
        }

        public ActionContent() {
            // 5 equals the number of arguments invoke accepts.
            super(5);
        }
    }
}
