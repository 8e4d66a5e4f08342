// Stand-in for the Smaato SDK's data-collector registrations (not served): only the members this
// project calls.
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiDataCollectorLayer {
    public static Object ʨ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ࠈ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ዮ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᓩ(DiConstructor diConstructor) {
        return null;
    }

    public static void ᅛ(DiRegistry diRegistry) {
    }
}
