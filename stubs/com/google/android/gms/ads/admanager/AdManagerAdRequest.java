// Stand-in for AdManagerAdRequest of the Google Mobile Ads SDK (play-services-ads is not served): a
// Google Ad Manager request, with its request agent and custom targeting. No request is ever sent.
package com.google.android.gms.ads.admanager;

import java.util.HashMap;
import java.util.Map;

public final class AdManagerAdRequest {
    private final String requestAgent;
    private final Map<String, String> customTargeting;

    private AdManagerAdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
        customTargeting = builder.customTargeting;
    }

    public static final class Builder {
        private String requestAgent;
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
