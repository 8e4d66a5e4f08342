/*
 * Wraps a factory, caches the first result it returns, and hands that same object to every later
 * get, using double-checked locking on a volatile field so only the first calls take the lock.
 */
package app.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.Objects;

/**
 * The implementation of the {@link ClassFactory} interface
 */
public final class ScopedProvider<T> implements ClassFactory<T> {

    /**
     * Sentinel for no value yet; being a fresh object, no factory result, null included, can be
     * mistaken for it.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ClassFactory<T> factory;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(final ClassFactory<T> factory) {
        this.factory = Objects.requireNonNull(factory);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public T get(final DiConstructor diConstructor) {
        Object result = value;
        // Double-checked locking on the volatile value
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have stored a value between the
                // first check and entering the block.
                result = value;
                if (result == UNINITIALIZED) {
                    result = factory.get(diConstructor);
                    final Object currentValue = value;
                    // The lock is reentrant, so the factory may call back into this get; if that
                    // nested call already stored a different object, the method throws instead of
                    // overwriting it.
                    if (currentValue != UNINITIALIZED && currentValue != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning " +
                                "different results: " + currentValue + " & " + result + ". " +
                                "This is likely due to a circular dependency.");
                    }
                    value = result;
                    // The factory is released once a value exists; later calls return before they
                    // could reach it.
                    factory = null;
                }
            }
        }
        // noinspection unchecked
        return (T) result;
    }
}
