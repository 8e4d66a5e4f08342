// Stand-in for the Smaato SDK's VAST tree parser (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastTreeParser {
    public static void ඪ(List errors, String value) {
    }
}
