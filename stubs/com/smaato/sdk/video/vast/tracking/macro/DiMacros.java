// Stand-in for the Smaato SDK's VAST macro registrations (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiMacros {
    public static Object ϝ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ബ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᐔ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᓩ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᕇ(DiConstructor diConstructor) {
        return null;
    }

    public static void ඪ(DiRegistry diRegistry) {
    }

    public static void ቕ(DiRegistry diRegistry) {
    }
}
