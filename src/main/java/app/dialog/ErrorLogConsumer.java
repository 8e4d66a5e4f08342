/*
 * RxJava error consumer that logs a Throwable, with the type chosen at construction selecting the
 * log format. Types 0 and 1 log the message and stack trace under "applog". Every other type logs
 * a fixed failure line and then the Throwable under "appdbg".
 */
package app.dialog;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer DOWNLOAD_ERROR = new ErrorLogConsumer(0);
    public static final ErrorLogConsumer CACHE_ERROR = new ErrorLogConsumer(1);
    public static final ErrorLogConsumer PLAYLIST_SAVE_ERROR = new ErrorLogConsumer(2);

    public final int type;

    public ErrorLogConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                // The argument must be a Throwable; any other object makes the cast throw
                // ClassCastException.
                Throwable t = (Throwable) obj;
                Log.e("applog", t.getMessage(), t);
                break;
            }
            case 1: {
                Throwable t = (Throwable) obj;
                Log.e("applog", t.getMessage(), t);
                break;
            }
            default: {
                Throwable t = (Throwable) obj;
                Log.e("appdbg", "保存Play List fail");
                Log.e("appdbg", t.getMessage(), t);
            }
        }
    }
}
