// Stand-in for the Smaato SDK's OM tracking source (not served): only the members this project calls.
package com.smaato.sdk.core.mvvm.model.om;

import android.view.View;

import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;

public class OMTrackingRemoteSource {
    public static void Ԫ(View view, ViewabilityTracker tracker) {
    }

    public static void ᐔ(View view, ViewabilityTracker tracker) {
    }
}
