// Stand-in for the Smaato SDK's video module (not served): only the members this project calls.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class VideoModuleInterface {
    public static Object ϣ(DiConstructor diConstructor) {
        return null;
    }

    public static Object А(DiConstructor diConstructor) {
        return null;
    }

    public static Object ќ(DiConstructor diConstructor) {
        return null;
    }

    public static Object न(DiConstructor diConstructor) {
        return null;
    }

    public static Object ଅ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ฝ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ሰ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ቕ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ዮ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᏽ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᑥ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᗮ(DiConstructor diConstructor) {
        return null;
    }

    public static void Ϡ(DiRegistry diRegistry) {
    }

    public static void ঢ(DiRegistry diRegistry) {
    }

    public static void ୱ(DiRegistry diRegistry) {
    }

    public static void ም(DiRegistry diRegistry) {
    }

    public static void ᓄ(DiRegistry diRegistry) {
    }

    public static void ᚾ(DiRegistry diRegistry) {
    }
}
