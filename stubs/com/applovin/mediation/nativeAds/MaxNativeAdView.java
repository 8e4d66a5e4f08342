// Stand-in for MaxNativeAdView (AppLovin MAX is not served): the view a native ad would be rendered
// into. It inflates the binder's layout, as the SDK does, and is never given an ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
}
