// Stand-in for the Smaato SDK's VAST Advertiser model (not served): only the members this project calls.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public static class Builder {
        private String id;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
