// Stand-in for the Smaato SDK's VAST ViewableImpression parser (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ViewableImpressionParser {
    public static void Ԫ(List errors, Exception exception) {
    }

    public static void ሸ(List errors, Exception exception) {
    }
}
