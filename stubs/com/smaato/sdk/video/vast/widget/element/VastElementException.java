// Stand-in for the Smaato SDK's VAST element error (not served): only the members this project calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException extends Exception {
    public VastElementException(String message) {
        super(message);
    }
}
