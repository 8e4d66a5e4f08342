// Stand-in for the Mintegral SDK's splash (app open) handler (not served): only the members this
// project calls.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup container, String unitId) {
    }
}
