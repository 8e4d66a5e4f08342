// Stand-in for the Smaato SDK's orientation watcher (not served): only the members this project calls.
package com.smaato.sdk.richmedia.widget;

public class OrientationChangeWatcher {
    public interface Listener {
        void onOrientationChange();
    }
}
