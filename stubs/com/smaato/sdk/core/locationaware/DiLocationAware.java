// Stand-in for the Smaato SDK's location registrations (not served): only the members this project
// calls.
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiLocationAware {
    public static Object ඪ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᐔ(DiConstructor diConstructor) {
        return null;
    }

    public static void ሸ(DiRegistry diRegistry) {
    }
}
