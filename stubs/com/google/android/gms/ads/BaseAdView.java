// Stand-in for BaseAdView of the Google Mobile Ads SDK (play-services-ads is not served): the view
// that banner ads show in. No ad is served, so there is no response to describe.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    public BaseAdView(Context context) {
        super(context);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
