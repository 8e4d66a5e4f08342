// Stand-in for InternalGAMFullscreenAd of BidMachine's Google Ad Manager network adapter
// (BidMachine is not served): an interstitial or rewarded ad of that network.
package io.bidmachine.ads.networks.gam;

public class InternalGAMFullscreenAd extends InternalGAMAd {
}
