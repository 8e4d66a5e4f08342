// Stand-in for the Smaato SDK's core module registrations (not served): only the members this
// project calls.
package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class CoreModuleInterface {
    public static Object ͷ(DiConstructor diConstructor) {
        return null;
    }

    public static Object Ϡ(DiConstructor diConstructor) {
        return null;
    }

    public static Object Ԫ(DiConstructor diConstructor) {
        return null;
    }

    public static Object न(DiConstructor diConstructor) {
        return null;
    }

    public static Object ਥ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ୱ(DiConstructor diConstructor) {
        return null;
    }

    public static Object Ⴄ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ሸ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ቕ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ዮ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᐔ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᔀ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᘯ(DiConstructor diConstructor) {
        return null;
    }
}
