// Stand-in for the Smaato SDK's banner view (not served): only the members this project calls.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public interface EventListener {
        void onAdImpression(BannerView bannerView);
    }
}
