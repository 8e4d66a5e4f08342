// Stand-in for ErrorCode of TopOn/AnyThink (TopOn/AnyThink is not served). The stand-in loads all
// end with noADError, the SDK's code for a request that got no ad.
package com.anythink.core.api;

public class ErrorCode {
    public static final String noADError = "4001";

    private ErrorCode() {
    }

    public static AdError getErrorCode(String code, String platformCode, String platformMSG) {
        String desc = noADError.equals(code) ? "No fill" : "";
        return new AdError(code, desc, platformCode, platformMSG);
    }
}
