// Stand-in for the Smaato SDK's size helpers (not served): only the members this project calls.
package com.smaato.sdk.core.util;

public final class UIUtils {
    private UIUtils() {
    }

    public static float getNormalizedSize(Float size) {
        return size == null ? 0F : size;
    }

    public static float dpToPx(float dp, float density) {
        return dp * density;
    }
}
