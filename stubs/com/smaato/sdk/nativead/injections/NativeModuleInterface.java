// Stand-in for the Smaato SDK's native ad module (not served): only the members this project calls.
package com.smaato.sdk.nativead.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class NativeModuleInterface {
    public static Object ሸ(DiConstructor diConstructor) {
        return null;
    }

    public static void ʨ(NativeModuleInterface module, DiRegistry diRegistry) {
    }
}
