// Stand-in for the dispatch group of the Unity Ads SDK's ad-network signal collection (not served),
// which app/ads3/PurchaseTracker names com.android.billingclient.api.ub71_2: only the member that
// file calls, which marks one collection done.
package com.android.billingclient.api;

public class ub71_2 {

    public void Ԫ() {
    }
}
