// Stand-in for the Smaato SDK's VAST JavaScriptResource parser (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class JavaScriptResourceParser {
    public static void ᐔ(List errors, Exception exception) {
    }
}
