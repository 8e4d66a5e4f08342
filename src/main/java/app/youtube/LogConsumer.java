/*
 * Logs RxJava terminal events under the MusicLog tag. ERROR_LOG writes the throwable with its
 * stack trace, and SUCCESS_LOG writes a fixed success line.
 */
package app.youtube;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class LogConsumer implements Consumer {
    public static final LogConsumer ERROR_LOG = new LogConsumer(0);
    public static final LogConsumer SUCCESS_LOG = new LogConsumer(1);
    public final int mode;

    public LogConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object termEntry) {
        int i = this.mode;
        switch (i) {
            // Mode 0 requires a Throwable and fails with ClassCastException on anything else.
            // Every other mode ignores its argument.
            case 0:
                //termEntry本身就为Throwable
                Throwable error = (Throwable) termEntry;
                Log.e("MusicLog", error.getMessage(), error);
                return;
            default:
                Log.i("MusicLog", "保存Play List success");
        }
    }
}
