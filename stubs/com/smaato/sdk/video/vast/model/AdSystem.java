// Stand-in for the Smaato SDK's VAST AdSystem model (not served): only the members this project calls.
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    public static class Builder {
        private String serverName;

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }
    }
}
