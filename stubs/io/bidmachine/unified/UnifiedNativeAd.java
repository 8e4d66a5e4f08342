// Stand-in for UnifiedNativeAd of the BidMachine SDK (BidMachine is not served): a network
// adapter's native ad, which BidMachine asks to load.
package io.bidmachine.unified;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

public abstract class UnifiedNativeAd {

    public abstract void load(ContextProvider contextProvider, UnifiedNativeAdCallback callback,
            UnifiedNativeAdRequestParams requestParams, UnifiedMediationParams mediationParams,
            NetworkAdUnit adUnit) throws Throwable;
}
