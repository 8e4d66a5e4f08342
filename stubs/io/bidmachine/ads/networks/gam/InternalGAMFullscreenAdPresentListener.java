// Stand-in for InternalGAMFullscreenAdPresentListener of BidMachine's Google Ad Manager network
// adapter (BidMachine is not served): told when a shown fullscreen ad completes or is closed.
package io.bidmachine.ads.networks.gam;

public interface InternalGAMFullscreenAdPresentListener {
    void onAdComplete();

    void onAdClosed();
}
