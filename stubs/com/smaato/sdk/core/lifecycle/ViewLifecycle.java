// Stand-in for the Smaato SDK's view lifecycle (not served): only the members this project calls.
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle {
    public static void Ԫ(ViewLifecycle lifecycle, Lifecycle.Observer observer) {
    }
}
