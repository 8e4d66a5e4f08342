// Stand-in for the Waterfall messages of the BidMachine SDK's protocol (BidMachine is not served):
// an ad unit of a waterfall's configuration, and the price estimated for a loaded ad. No ad server
// sends a configuration to the stand-in, so an ad unit holds the messages' empty defaults.
package io.bidmachine.protobuf;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;

import java.util.Collections;
import java.util.Map;

public final class Waterfall {
    private Waterfall() {
    }

    public static final class Configuration {
        private Configuration() {
        }

        public static final class AdUnit {
            private final String requestAgent = "";
            private final Map<String, String> customTargeting = Collections.emptyMap();

            public String getRequestAgent() {
                return requestAgent;
            }

            public Map<String, String> getCustomTargetingMap() {
                return customTargeting;
            }
        }
    }

    public static final class Result {
        private Result() {
        }

        public static final class EstimatedPrice {
            private final DoubleValue value;
            private final StringValue currency;
            private final UInt32Value precision;

            private EstimatedPrice(Builder builder) {
                value = builder.value;
                currency = builder.currency;
                precision = builder.precision;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                private DoubleValue value;
                private StringValue currency;
                private UInt32Value precision;

                public Builder setValue(DoubleValue value) {
                    this.value = value;
                    return this;
                }

                public Builder setCurrency(StringValue currency) {
                    this.currency = currency;
                    return this;
                }

                public Builder setPrecision(UInt32Value precision) {
                    this.precision = precision;
                    return this;
                }

                public EstimatedPrice build() {
                    return new EstimatedPrice(this);
                }
            }
        }
    }
}
