/*
 * Adapts a ResultObserver to an RxJava Consumer, where kind decides how each emitted object is
 * cast and forwarded. Kinds 0 to 2 pass the object to onSuccess. Every other kind treats the
 * object as a Throwable, logs it and passes it to onError.
 */
package app.billing;

import android.util.Log;

import java.util.List;

import app.http.HttpResponse;

import app.callback4.ResultObserver;

import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackDispatcher implements Consumer {
  public final int kind;
  public final ResultObserver callback;

  public CallbackDispatcher(ResultObserver callback, int policy) {
    this.kind = policy;
    this.callback = callback;
  }

  @Override
  public final void accept(Object obj) {
    // Kind 0 expects an okhttp3.Response and kinds 1 and 2 expect a List. A value of another type
    // throws ClassCastException before the observer is called.
    switch (kind) {
      case 0:
        callback.onSuccess((okhttp3.Response) obj);
        return;
      case 1:
        callback.onSuccess((List) obj);
        return;
      case 2:
        callback.onSuccess((List) obj);
        return;
      case 3:
        ResultObserver cb = callback;
        Throwable err = (Throwable) obj;
        Log.e("ttzzhh", err.getMessage(), err);
        cb.onError(err);
        return;
      case 4:
        ResultObserver cb2 = callback;
        Throwable err2 = (Throwable) obj;
        Log.e("ttzzhh", err2.getMessage(), err2);
        cb2.onError(err2);
        return;
      // Kinds 5 to 8 and the default also log a fixed label before forwarding, then log the stack
      // trace after onError returns.
      case 5:
        ResultObserver cb3 = callback;
        Throwable err3 = (Throwable) obj;
        Log.e("ttzzhh", "getMusicAlubumList doOnError = " + err3);
        cb3.onError(err3);
        Log.e("ttzzhh", err3.getMessage(), err3);
        return;
      case 6:
        ResultObserver cb4 = callback;
        Throwable err4 = (Throwable) obj;
        Log.e("ttzzhh", "getMusicPlaylist doOnError = " + err4);
        cb4.onError(err4);
        Log.e("ttzzhh", err4.getMessage(), err4);
        return;
      case 7:
        ResultObserver cb5 = callback;
        Throwable err5 = (Throwable) obj;
        Log.e("ttzzhh", "getMusicPlaylist doOnError = " + err5);
        cb5.onError(err5);
        Log.e("ttzzhh", err5.getMessage(), err5);
        return;
      case 8:
        ResultObserver cb6 = callback;
        Throwable err6 = (Throwable) obj;
        Log.e("ttzzhh", "getYoutubeVideoStreamInfo doOnError = " + err6);
        cb6.onError(err6);
        Log.e("ttzzhh", err6.getMessage(), err6);
        return;
      // Any kind not listed, including negative values, lands here, so the object must be a
      // Throwable.
      default:
        ResultObserver cb7 = callback;
        Throwable err7 = (Throwable) obj;
        Log.e("ttzzhh", "getYoutubeSuggestion doOnError = " + err7);
        cb7.onError(err7);
        Log.e("ttzzhh", err7.getMessage(), err7);
        return;
    }
  }
}
