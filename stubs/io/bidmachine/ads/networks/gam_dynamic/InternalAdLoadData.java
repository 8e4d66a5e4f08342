// Stand-in for InternalAdLoadData of BidMachine's dynamic Google Ad Manager network adapter
// (BidMachine is not served): the estimated price and response text of a loaded ad.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public class InternalAdLoadData {
    private final Waterfall.Result.EstimatedPrice estimatedPrice;
    private final String response;

    public InternalAdLoadData(Waterfall.Result.EstimatedPrice estimatedPrice, String response) {
        this.estimatedPrice = estimatedPrice;
        this.response = response;
    }
}
