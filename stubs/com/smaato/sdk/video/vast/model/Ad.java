// Stand-in for the Smaato SDK's VAST Ad model (not served): only the members this project calls.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public static class Builder {
        private Boolean conditionalAd;
        private Integer sequence;

        public Builder setConditionalAd(Boolean conditionalAd) {
            this.conditionalAd = conditionalAd;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }
    }
}
