// Stand-in for VisibilitySource of the BidMachine SDK (BidMachine is not served): who tracks that a
// shown ad is seen.
package io.bidmachine.core;

public enum VisibilitySource {
    BidMachine
}
