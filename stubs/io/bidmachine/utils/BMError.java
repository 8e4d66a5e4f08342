// Stand-in for BMError of the BidMachine SDK (BidMachine is not served): an error, with the code
// and message that an ad network gave, kept on the BidMachine error it is reported as.
package io.bidmachine.utils;

public class BMError {
    private final BMError base;
    private final int code;
    private final String message;

    public BMError(BMError base, int code, String message) {
        this.base = base;
        this.code = code;
        this.message = message;
    }
}
