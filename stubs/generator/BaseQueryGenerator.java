// Stand-in for the signal collector base of the Unity Ads SDK's AdMob bidding (SCAR) adapter (Unity
// Ads is not served), under the name app/ads/query/AdQueryGenerator gives it. No server gives the
// stand-in ad unit ids, so a bid type's signal is kept under the bid type's own name.
package generator;

import android.content.Context;

import com.android.billingclient.api.ub71_2;

import app.billing.BillingConfig;

import bidding.BidType;

public abstract class BaseQueryGenerator {

    public abstract void generateQueryInfo(Context context, String adUnitId, BidType format,
            ub71_2 request, BillingConfig config);

    public abstract void generate(Context context, BidType bidType, ub71_2 request, BillingConfig config);

    public String getAdUnitId(BidType bidType) {
        return bidType.name();
    }
}
