// Stand-in for the Smaato SDK's Open Measurement registrations (not served): only the members this
// project calls.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

import java.util.List;

public class DiOMLayer {
    public static void ᐔ(List values, DiRegistry diRegistry) {
    }
}
