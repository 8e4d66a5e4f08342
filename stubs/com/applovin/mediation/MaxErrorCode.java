// Stand-in for MaxErrorCode (AppLovin MAX is not served): the code of a load MAX could not fill.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }
}
