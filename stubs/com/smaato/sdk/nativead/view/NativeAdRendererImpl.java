// Stand-in for the Smaato SDK's native ad renderer (not served): only the members this project calls.
package com.smaato.sdk.nativead.view;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class NativeAdRendererImpl {
    public static void Ԫ(NativeAdRendererImpl renderer, RichMediaAdContentView view) {
    }
}
