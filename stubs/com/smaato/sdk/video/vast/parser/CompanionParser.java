// Stand-in for the Smaato SDK's VAST Companion parser (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionParser {
    public static void ᅛ(ParseError error) {
    }

    public static void ሸ(List errors, Exception exception) {
    }
}
