// Stand-in for the Smaato SDK's VAST element presenter implementation (not served): only the
// members this project calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void ඪ(String value, VastElementPresenter.Listener listener) {
    }
}
