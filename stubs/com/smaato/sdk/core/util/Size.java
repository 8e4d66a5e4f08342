// Stand-in for the Smaato SDK's width and height pair (not served): only the members this project calls.
package com.smaato.sdk.core.util;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
