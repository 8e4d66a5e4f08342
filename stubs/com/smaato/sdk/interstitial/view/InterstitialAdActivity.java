// Stand-in for the Smaato SDK's interstitial activity (not served): only the members this project calls.
package com.smaato.sdk.interstitial.view;

import android.widget.TextView;

public class InterstitialAdActivity {
    public static void ᅛ(InterstitialAdActivity activity, Boolean flag) {
    }

    public static void ᓩ(Boolean flag, TextView view) {
    }
}
