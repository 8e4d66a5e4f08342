// Stand-in for UnifiedNativeAdCallback of the BidMachine SDK (BidMachine is not served): what a
// network adapter tells BidMachine of a native ad.
package io.bidmachine.unified;

import io.bidmachine.core.VisibilitySource;
import io.bidmachine.nativead.NativeNetworkAdapter;

public interface UnifiedNativeAdCallback {
    void setVisibilitySource(VisibilitySource visibilitySource);

    void onAdLoaded(NativeNetworkAdapter adapter);
}
