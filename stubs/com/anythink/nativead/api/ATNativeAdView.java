// Stand-in for ATNativeAdView of TopOn/AnyThink (TopOn/AnyThink is not served): the view a
// native ad is drawn in, as the native event callbacks name it.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
