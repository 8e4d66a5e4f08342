// Stand-in for the Chartboost SDK's click error (not served): only the members this project calls.
package com.chartboost.sdk.events;

public interface ClickError {
    Code getCode();

    interface Code {
        int getErrorCode();
    }
}
