// Stand-in for the Smaato SDK's activity lifecycle (not served): only the members this project calls.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle {
    public static void ᏽ(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
    }

    public static void ᐔ(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
    }
}
