// Stand-in for ContextProvider of the BidMachine SDK (BidMachine is not served): what gives a
// network adapter its context.
package io.bidmachine;

public interface ContextProvider {
}
