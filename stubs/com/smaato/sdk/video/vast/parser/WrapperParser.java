// Stand-in for the Smaato SDK's VAST Wrapper parser (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class WrapperParser {
    public static void ሸ(List errors, Exception exception) {
    }
}
