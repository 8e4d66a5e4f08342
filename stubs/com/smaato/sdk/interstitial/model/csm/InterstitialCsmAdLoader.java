// Stand-in for the Smaato SDK's interstitial mediation loader (not served): only the members this
// project calls.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.core.csm.Network;

public class InterstitialCsmAdLoader {
    public static void Ԫ(InterstitialCsmAdLoader loader, Network network, InterstitialCsmBaseDelegate delegate) {
    }
}
