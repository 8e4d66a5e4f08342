/*
 * RxJava error consumer that logs each value it receives, with its stack trace, under the RxJava
 * tag.
 */
package app.init;

import android.util.Log;

import music.tzh.zzyy.weezer.MainApplication;

import io.reactivex.rxjava3.functions.Consumer;

public class RxErrorLogger implements Consumer {

    public RxErrorLogger(MainApplication application) {
    }

    @Override
    public void accept(Object o) throws Throwable {
        // The cast assumes every value passed in is a Throwable; any other type throws
        // ClassCastException.
        final Throwable tr = (Throwable) o;
        Log.e("RxJava", tr.getMessage(), tr);
    }
}
