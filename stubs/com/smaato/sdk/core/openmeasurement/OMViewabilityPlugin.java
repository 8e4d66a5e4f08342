// Stand-in for the Smaato SDK's Open Measurement plugin (not served): only the members this project
// calls.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class OMViewabilityPlugin {
    public static Object ʨ(DiConstructor diConstructor) {
        return null;
    }

    public static Object Ԫ(DiConstructor diConstructor) {
        return null;
    }

    public static void ሸ(DiRegistry diRegistry) {
    }
}
