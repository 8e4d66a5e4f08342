// Stand-in for the Smaato SDK's viewability tracker (not served): only the members this project calls.
package com.smaato.sdk.core.openmeasurement;

public interface ViewabilityTracker {
    void trackLoaded();

    void trackImpression();

    void stopTracking();
}
