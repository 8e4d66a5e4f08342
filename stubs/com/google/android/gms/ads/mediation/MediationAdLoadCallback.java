// Stand-in for the Google Mobile Ads SDK's mediation load callback (not served): only the members
// this project calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(AdError adError);
}
