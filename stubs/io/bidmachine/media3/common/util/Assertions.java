// Stand-in for the BidMachine SDK's media3 copy's assertions (not served): only the members this
// project calls.
package io.bidmachine.media3.common.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
