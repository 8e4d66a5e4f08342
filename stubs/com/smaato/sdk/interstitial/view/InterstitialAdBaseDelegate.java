// Stand-in for the Smaato SDK's interstitial view delegate (not served): only the members this
// project calls.
package com.smaato.sdk.interstitial.view;

import com.smaato.sdk.core.util.fi.Consumer;

public class InterstitialAdBaseDelegate {
    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityFinishing() {
    }

    public void onCloseClicked() {
    }

    public static void ʨ(Consumer consumer) {
    }

    public static void ϝ(Consumer consumer) {
    }

    public static void ࠈ(Consumer consumer) {
    }

    public static void ዮ(Consumer consumer) {
    }

    public static void ᏽ(Consumer consumer) {
    }

    public static void ᓩ(Consumer consumer) {
    }
}
