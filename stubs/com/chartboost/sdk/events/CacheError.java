// Stand-in for the Chartboost SDK's cache error (not served): only the members this project calls.
package com.chartboost.sdk.events;

public interface CacheError {
    Code getCode();

    interface Code {
        int getErrorCode();
    }
}
