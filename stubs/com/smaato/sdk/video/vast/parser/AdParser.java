// Stand-in for the Smaato SDK's VAST Ad parser (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

public class AdParser {
    public static void Ԫ(ParseError error) {
    }
}
