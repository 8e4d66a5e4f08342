// Stand-in for the Smaato SDK's ad-quality reporter registrations (not served): only the members
// this project calls.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiAdQualityViolationReporterLayer {
    public static Object ᐔ(DiConstructor diConstructor) {
        return null;
    }

    public static void Ԫ(DiRegistry diRegistry) {
    }
}
