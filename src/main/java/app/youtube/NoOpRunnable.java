/*
 * Provides RxJava Action constants whose run does nothing, for places that require a callback but
 * need no work done.
 */
package app.youtube;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable ZERO = new NoOpRunnable(0);
    public static final NoOpRunnable ONE = new NoOpRunnable(1);
    public static final NoOpRunnable TWO = new NoOpRunnable(2);
    public static final NoOpRunnable THREE = new NoOpRunnable(3);
    public static final NoOpRunnable FOUR = new NoOpRunnable(4);
    public static final NoOpRunnable FIVE = new NoOpRunnable(5);

    /**
     * The argument is not stored, so ZERO through FIVE behave identically.
     */
    public NoOpRunnable(int i) {
    }

    @Override
    public final void run() {
    }
}
