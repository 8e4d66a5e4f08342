// Stand-in for the Smaato SDK's function helpers (not served): only the members this project calls.
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    private FunctionUtils() {
    }

    public static void ᐔ(Object value) {
    }
}
