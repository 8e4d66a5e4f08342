// Stand-in for the Smaato SDK's VAST Creative parser (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CreativeParser {
    public static void ᐔ(List errors, Exception exception) {
    }
}
