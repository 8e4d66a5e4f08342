// Stand-in for the Smaato SDK's VAST MediaFile parser (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {
    public static void ʨ(ParseError error) {
    }

    public static void ඪ(ParseError error) {
    }

    public static void ሸ(ParseError error) {
    }
}
