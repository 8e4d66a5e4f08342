// Stand-in for the Smaato SDK's VAST beacon model (not served): only the members this project calls.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public static class Builder {
        private String uri;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
