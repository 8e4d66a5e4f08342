// Stand-in for the Smaato SDK's rich media module (not served): only the members this project calls.
package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class RichMediaLightModuleInterface {
    public static Object ʺ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ϝ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ર(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᏽ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᘚ(DiConstructor diConstructor) {
        return null;
    }

    public static void Ԫ(DiRegistry diRegistry) {
    }

    public static void ബ(DiRegistry diRegistry) {
    }

    public static void ᑥ(DiRegistry diRegistry) {
    }
}
