// Stand-in for UnifiedMediationParams of the BidMachine SDK (BidMachine is not served): the values
// an ad server's answer gives a network adapter. No server answers the stand-in, so it carries none.
package io.bidmachine.unified;

public class UnifiedMediationParams {
}
