// Stand-in for the Smaato SDK's rich media web view's switch map (minified name; not served): only
// the members this project calls.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$2 {
    public static int Ԫ;
}
