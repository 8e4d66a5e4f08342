/*
 * Builds an ad request and asks the Google Mobile Ads QueryInfo API for query info matching a bid
 * type. generate looks up the ad unit id through the inherited getAdUnitId, then generateQueryInfo
 * builds the request, wraps the billing request and config in a PurchaseTracker inside a
 * QueryInfoCallback, and starts generation. The result arrives later through that callback, not as
 * a return value.
 */
package app.ads.query;

import android.content.Context;

import com.android.billingclient.api.ub71_2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.billing.BillingConfig;

import bidding.BidType;

import generator.BaseQueryGenerator;

import request.RequestBuilderProvider;

import app.ads3.PurchaseTracker;

public class AdQueryGenerator extends BaseQueryGenerator {
    public RequestBuilderProvider requestBuilder;

    public AdQueryGenerator(RequestBuilderProvider requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void generateQueryInfo(Context context, String adUnitId, BidType format,
            ub71_2 request, BillingConfig config) {
        // A new builder is taken from the provider on each call, so every query gets its own
        // AdRequest.
        AdRequest adRequest = requestBuilder.createBuilder().build();
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(adUnitId,
                new PurchaseTracker(request, config));
        QueryInfo.generate(context, getAdFormat(format), adRequest, queryInfoCallback);
    }

    /**
     * Maps the bid type's ordinal to an ad format.
     */
    public AdFormat getAdFormat(BidType bidType) {
        // The mapping depends on the declaration order of BidType constants, so reordering them
        // changes the format. For example, ordinal 2 gives BANNER, and ordinal 3 or higher gives
        // UNKNOWN.
        switch (bidType.ordinal()) {
            case 0:
                return AdFormat.INTERSTITIAL;
            case 1:
                return AdFormat.REWARDED;
            case 2:
                return AdFormat.BANNER;
            default:
                return AdFormat.UNKNOWN;
        }
    }

    @Override
    public void generate(Context ctx,
            BidType bidType,
            ub71_2 request,
            BillingConfig config) {
        generateQueryInfo(ctx,getAdUnitId(bidType),bidType, request, config);
    }
}
