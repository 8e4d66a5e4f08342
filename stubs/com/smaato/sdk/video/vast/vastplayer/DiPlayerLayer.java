// Stand-in for the Smaato SDK's VAST player registrations (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Factories here return null and registry methods do nothing; the SDK's own build and register
 * objects.
 */
public class DiPlayerLayer {
    public static Object ર(DiConstructor diConstructor) {
        return null;
    }

    public static Object ჿ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ቕ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ዮ(DiConstructor diConstructor) {
        return null;
    }

    public static void ʨ(DiRegistry diRegistry) {
    }

    public static void ബ(DiRegistry diRegistry) {
    }

    public static void ฝ(DiRegistry diRegistry) {
    }

    public static void ᏽ(DiRegistry diRegistry) {
    }

    public static void ᔀ(DiRegistry diRegistry) {
    }

    public static void ᚾ(DiRegistry diRegistry) {
    }
}
