package cancellation;

/**
 * Work that can be called off before it runs.
 */
public interface Cancellable {
    void cancel();
}
