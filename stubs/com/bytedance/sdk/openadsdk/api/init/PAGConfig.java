// Stand-in for the Pangle (PAG) SDK's SDK configuration (not served): only the members this project
// calls.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    private PAGConfig() {
    }

    public static void setChildDirected(int childDirected) {
    }
}
