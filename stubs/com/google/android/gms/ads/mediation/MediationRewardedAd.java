// Stand-in for the Google Mobile Ads SDK's mediation rewarded ad (not served): only the members
// this project calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}
