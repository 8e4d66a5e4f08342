// Stand-in for the Chartboost SDK's show error (not served): only the members this project calls.
package com.chartboost.sdk.events;

public interface ShowError {
    Code getCode();

    interface Code {
        int getErrorCode();
    }
}
