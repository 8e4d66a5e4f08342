// Stand-in for the Smaato SDK's MVVM registrations (not served): only the members this project calls.
package com.smaato.sdk.core.mvvm.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class MvvmCommonInterface {
    public static Object Ԫ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᅛ(DiConstructor diConstructor) {
        return null;
    }

    public static void ᐔ(DiRegistry diRegistry) {
    }
}
