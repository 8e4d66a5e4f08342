// Stand-in for the Smaato SDK's process lifecycle owner (not served): only the members this project
// calls.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
