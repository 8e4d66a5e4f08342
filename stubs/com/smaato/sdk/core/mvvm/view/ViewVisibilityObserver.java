// Stand-in for the Smaato SDK's view visibility observer (not served): only the members this
// project calls.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class ViewVisibilityObserver {
    public void finishObserving() {
    }

    public static void ᐔ(ViewVisibilityObserver observer, View view) {
    }
}
