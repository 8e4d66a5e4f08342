// Stand-in for NetworkAdUnit of the BidMachine SDK (BidMachine is not served): the network's ad
// unit that an ad is loaded for.
package io.bidmachine;

public class NetworkAdUnit {
}
