// Stand-in for the Smaato SDK's AndroidX lifecycle adapter (not served): only the members this
// project calls.
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle {
    public static void ᏽ(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
    }

    public static void ᐔ(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
    }
}
