// Stand-in for the Google Mobile Ads SDK's mediation rewarded ad configuration (not served): only
// the members this project calls.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdConfiguration extends MediationAdConfiguration {
}
