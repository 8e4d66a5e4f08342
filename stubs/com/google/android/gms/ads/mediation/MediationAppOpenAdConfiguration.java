// Stand-in for the Google Mobile Ads SDK's mediation app-open ad configuration (not served): only
// the members this project calls.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdConfiguration extends MediationAdConfiguration {
}
