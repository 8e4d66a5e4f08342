// Stand-in for the Smaato SDK's VAST XML parser registry (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public class RegistryXmlParser {
    public static void ᐔ(String name, Exception exception, Consumer consumer) {
    }
}
