// Stand-in for the BidMachine SDK's media3 copy's constants (not served): only the members this
// project calls.
package io.bidmachine.media3.common;

public final class C {
    public static final int INDEX_UNSET = -1;

    private C() {
    }
}
