// Stand-in for the Smaato SDK's VAST Tracking model (not served): only the members this project calls.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public static class Builder {
        private String offset;
        private String url;

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
