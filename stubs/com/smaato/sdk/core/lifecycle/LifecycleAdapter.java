// Stand-in for the Smaato SDK's lifecycle adapter (not served): only the members this project calls.
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter {
    public static void ᏽ(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
    }

    public static void ᓩ(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
    }
}
