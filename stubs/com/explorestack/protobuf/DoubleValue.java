// Stand-in for DoubleValue of the protobuf copy inside the BidMachine SDK (BidMachine is not served):
// a message that wraps a double.
package com.explorestack.protobuf;

public final class DoubleValue {
    private final double value;

    private DoubleValue(double value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private double value;

        public Builder setValue(double value) {
            this.value = value;
            return this;
        }

        public DoubleValue build() {
            return new DoubleValue(value);
        }
    }
}
