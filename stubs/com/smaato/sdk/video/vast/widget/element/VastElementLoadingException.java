// Stand-in for the Smaato SDK's VAST element loading error (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementLoadingException extends VastElementException {
    public VastElementLoadingException(String message) {
        super(message);
    }
}
