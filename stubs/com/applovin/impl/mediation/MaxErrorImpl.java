// Stand-in for AppLovin MAX's MaxError implementation (AppLovin MAX is not served). The stand-in
// loads report noFill(): code 204 (MaxErrorCode.NO_FILL), "No Fill".
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

public class MaxErrorImpl implements MaxError {
    private final int code;
    private final String message;

    public MaxErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static MaxErrorImpl noFill() {
        return new MaxErrorImpl(MaxErrorCode.NO_FILL, "No Fill");
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
