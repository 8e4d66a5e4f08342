// Stand-in for UnifiedFullscreenAdCallback of the BidMachine SDK (BidMachine is not served): what a
// network adapter tells BidMachine of a fullscreen ad.
package io.bidmachine.unified;

public interface UnifiedFullscreenAdCallback {
    void onAdLoaded();

    void onAdFinished();

    void onAdClosed();
}
