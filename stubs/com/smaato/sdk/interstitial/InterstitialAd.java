// Stand-in for the Smaato SDK's interstitial ad (not served): only the members this project calls.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
