// Stand-in for the Smaato SDK's VAST Icon model (not served): only the members this project calls.
package com.smaato.sdk.video.vast.model;

public class Icon {
    public static class Builder {
        private String apiFramework;
        private String offset;

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }
    }
}
