// Stand-in for ATNativeNetworkListener of TopOn/AnyThink (TopOn/AnyThink is not served).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
