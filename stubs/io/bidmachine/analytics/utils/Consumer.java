// Stand-in for BidMachine's Consumer utility interface (BidMachine is not served). An app listener
// that R8 merged with a BidMachine lambda implements it.
package io.bidmachine.analytics.utils;

public interface Consumer<T> {
    void accept(T t);
}
