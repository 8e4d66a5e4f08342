package app.callback;

/**
 * Makes a value when asked for it.
 */
public interface Supplier<T> {
    T get();
}
