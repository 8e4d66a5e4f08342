// Stand-in for QueryInfoGenerationCallback of the Google Mobile Ads SDK (play-services-ads is not
// served): told whether query info for a bid was made.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {

    public abstract void onSuccess(QueryInfo queryInfo);

    public abstract void onFailure(String error);
}
