// Stand-in for ConsentRequestParameters of Google's User Messaging Platform SDK (UMP is not
// served). The app sets no parameter.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
