/*
 * Receives the asynchronous outcome of query-info generation for one ad unit. On success it passes
 * the query string and the QueryInfo to the PurchaseTracker under that ad unit id. On failure it
 * records the message on the config and calls the request's Ԫ method.
 */
package app.ads.query;

import com.android.billingclient.api.ub71_2;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.billing.BillingConfig;

import app.ads3.PurchaseTracker;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    public String adUnitId;
    public PurchaseTracker holder;

    public QueryInfoCallback(String adUnitId, PurchaseTracker holder) {
        this.adUnitId = adUnitId;
        this.holder = holder;
    }

    /**
     * The casts assume the tracker's config and billing fields hold a BillingConfig and a ub71_2,
     * otherwise a ClassCastException is thrown here.
     */
    @Override
    public void onFailure(String error) {
        // Store the failure message, then notify the request.
        ((BillingConfig) holder.config).errorMessage = error;
        ((ub71_2) holder.billing).Ԫ();
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        // The ad unit id keys the stored value, so two callbacks for the same id write under the
        // same key.
        holder.storeValue(adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
