// Stand-in for the Smaato SDK's network state monitor (not served): only the members this project calls.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public interface Callback {
    }

    public static void Ԫ(NetworkStateMonitor monitor, Boolean connected) {
    }

    public static void ᐔ(boolean notConnected, Callback callback) {
    }
}
