// Stand-in for AdMobAdapter of the Google Mobile Ads SDK (play-services-ads is not served). The app
// names it only as the key of its network extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
