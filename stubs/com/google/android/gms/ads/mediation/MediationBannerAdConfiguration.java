// Stand-in for the Google Mobile Ads SDK's mediation banner ad configuration (not served): only the
// members this project calls.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdConfiguration extends MediationAdConfiguration {
}
