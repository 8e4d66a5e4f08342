// Stand-in for LazyValue of the BidMachine SDK (BidMachine is not served): a value worked out when
// it is first asked for.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
