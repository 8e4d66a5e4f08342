// Stand-in for the Smaato SDK's VAST Icon parser (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class IconParser {
    public static void ᓩ(List errors, Exception exception) {
    }
}
