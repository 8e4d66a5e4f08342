// Stand-in for QueryInfo of the Google Mobile Ads SDK (play-services-ads is not served): the signal
// a bidder sends for an ad. No ad server stands behind the stand-in, so generate() always ends in
// onFailure, on the main thread.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
            final QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("Query info is not available: no ad server.");
            }
        });
    }
}
