// Stand-in for UnifiedNativeAdRequestParams of the BidMachine SDK (BidMachine is not served): the
// request a native ad is loaded for.
package io.bidmachine.unified;

public class UnifiedNativeAdRequestParams {
}
