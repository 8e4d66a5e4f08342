// Stand-in for the Smaato SDK's VAST UniversalAdId model (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public static class Builder {
        private String idValue;
        private String value;

        public Builder setIdValue(String idValue) {
            this.idValue = idValue;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
