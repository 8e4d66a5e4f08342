/*
 * Wraps an int status code, with ten predefined constants, and prints it as plain decimal text.
 * The constructor is public, so other codes can be created. equals is not overridden, so instances
 * compare by identity: new ResultCode(100) does not equal CODE_100.
 */
package app.vast.util;

import androidx.annotation.NonNull;

/**
 * Коды возможных сбоев в процессах
 */
public class ResultCode {

    public static final ResultCode CODE_100 = new ResultCode(100);
    public static final ResultCode CODE_101 = new ResultCode(101);
    public static final ResultCode CODE_300 = new ResultCode(300);
    public static final ResultCode CODE_301 = new ResultCode(301);
    public static final ResultCode CODE_302 = new ResultCode(302);
    public static final ResultCode CODE_303 = new ResultCode(303);
    public static final ResultCode CODE_403 = new ResultCode(403);
    public static final ResultCode CODE_405 = new ResultCode(405);
    public static final ResultCode CODE_600 = new ResultCode(600);
    public static final ResultCode CODE_900 = new ResultCode(900);

    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    @NonNull
    @Override
    public String toString() {
        // The int is boxed and formatted with %s, so 303 becomes "303", with no grouping or
        // padding.
        return String.format("%s", code);
    }
}
