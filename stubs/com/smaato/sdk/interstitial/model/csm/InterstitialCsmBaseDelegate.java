// Stand-in for the Smaato SDK's interstitial mediation delegate (not served): only the members this
// project calls.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmBaseDelegate {
}
