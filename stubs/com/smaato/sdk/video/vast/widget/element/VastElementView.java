// Stand-in for the Smaato SDK's VAST element view (not served): only the members this project calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public void load(String uri) {
    }

    public void setSize(int width, int height) {
    }

    public static void ሸ(String value, VastElementPresenter presenter) {
    }

    public static void ᓩ(String value, VastElementPresenter presenter) {
    }
}
