// Stand-in for the Smaato SDK's VAST StaticResource model (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public static class Builder {
        private String uri;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
