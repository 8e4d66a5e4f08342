// Stand-in for the Smaato SDK's VAST Extension model (not served): only the members this project calls.
package com.smaato.sdk.video.vast.model;

public class Extension {
    public static class Builder {
        private String type;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
