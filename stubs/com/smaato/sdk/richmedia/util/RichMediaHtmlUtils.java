// Stand-in for the Smaato SDK's rich media HTML helpers (not served): only the members this project
// calls.
package com.smaato.sdk.richmedia.util;

public final class RichMediaHtmlUtils {
    private RichMediaHtmlUtils() {
    }

    public static void Ԫ(StringBuilder html, Integer value) {
    }
}
