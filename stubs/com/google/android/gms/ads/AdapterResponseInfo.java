// Stand-in for AdapterResponseInfo of the Google Mobile Ads SDK (play-services-ads is not served):
// the ad source behind a served ad.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;

    private AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
