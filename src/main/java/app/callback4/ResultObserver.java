package app.callback4;

/**
 * The result arrives untyped as Object, so callers cast it to what they expect.
 */
public interface ResultObserver {
    void onSuccess(Object result);
    void onError(Throwable error);
}
