// Stand-in for ATSDK, the TopOn/AnyThink SDK entry (TopOn/AnyThink is not served). init() only
// records the app id; no server is reached.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    private static String appId;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        Log.i("anythink", "ATSDK init " + appId + " (stand-in, no ad server)");
    }
}
