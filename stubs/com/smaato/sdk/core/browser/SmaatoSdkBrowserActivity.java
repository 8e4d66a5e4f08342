// Stand-in for the Smaato SDK's in-app browser activity (not served): only the members this project
// calls.
package com.smaato.sdk.core.browser;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SmaatoSdkBrowserActivity {
    public static void ϝ(String url, TextView view) {
    }

    public static void ࠈ(ProgressBar progressBar) {
    }

    public static void ඪ(String url, u1414_2 presenter) {
    }

    public static void ᅛ(ProgressBar progressBar) {
    }

    public static void ሸ(boolean notConnected, View view) {
    }
}
