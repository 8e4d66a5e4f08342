// Stand-in for the Smaato SDK's browser registrations (not served): only the members this project calls.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiBrowserLayer {
    public static Object ሸ(DiConstructor diConstructor) {
        return null;
    }

    public static Object ᓩ(DiConstructor diConstructor) {
        return null;
    }

    public static void ʨ(DiRegistry diRegistry) {
    }
}
