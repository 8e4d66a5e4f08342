// Stand-in for InitializationCallback of the BidMachine SDK (BidMachine is not served).
package io.bidmachine;

public interface InitializationCallback {
    void onInitialized();
}
