// Stand-in for OnPaidEventListener of the Google Mobile Ads SDK (play-services-ads is not served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
