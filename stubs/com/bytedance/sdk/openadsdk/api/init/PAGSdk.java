// Stand-in for the Pangle (PAG) SDK's SDK entry point (not served): only the members this project calls.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    private PAGSdk() {
    }

    // The SDK is never started here.
    public static boolean isInitSuccess() {
        return false;
    }
}
