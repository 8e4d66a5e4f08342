package app.callback4;

/**
 * Raw users get the result as Object and cast it to what they expect; typed users name T.
 */
public interface ResultObserver<T> {
    void onSuccess(T result);
    void onError(Throwable error);
}
