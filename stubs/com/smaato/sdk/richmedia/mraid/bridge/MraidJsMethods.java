// Stand-in for the Smaato SDK's MRAID JavaScript bridge (not served): only the members this project
// calls.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public class MraidJsMethods {
    public static void ඪ(String value, BiConsumer consumer) {
    }

    public static void ჿ(BiConsumer consumer) {
    }

    public static void ᅛ(BiConsumer consumer) {
    }

    public static void ᏽ(String value, BiConsumer consumer) {
    }

    public static void ᓩ(String value, BiConsumer consumer) {
    }
}
