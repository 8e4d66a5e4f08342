// Stand-in for the Smaato SDK's interstitial module (not served): only the members this project calls.
package com.smaato.sdk.interstitial.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class InterstitialModuleInterface {
    public static Object ʨ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ሸ(DiConstructor diConstructor) {
        return null;
    }

    public static void ᐔ(InterstitialModuleInterface module, DiRegistry diRegistry) {
    }
}
