// Stand-in for the Smaato SDK's interstitial delegate's switch map (minified name; not served):
// only the members this project calls.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdBaseDelegate$1 {
    public static int Ԫ;
}
