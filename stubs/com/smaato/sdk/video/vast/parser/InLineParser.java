// Stand-in for the Smaato SDK's VAST InLine parser (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class InLineParser {
    public static void ϝ(List errors, Exception exception) {
    }
}
