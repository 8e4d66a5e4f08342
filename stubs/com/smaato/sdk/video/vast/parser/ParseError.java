// Stand-in for the Smaato SDK's VAST parse error (not served): only the members this project calls.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
}
