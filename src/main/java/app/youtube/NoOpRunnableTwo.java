/*
 * Provides a second set of do-nothing RxJava Actions; YoutubeRequests passes THREE as a completion
 * callback.
 */
package app.youtube;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpRunnableTwo implements Action {
    public static final NoOpRunnableTwo ZERO = new NoOpRunnableTwo(0);
    public static final NoOpRunnableTwo ONE = new NoOpRunnableTwo(1);
    public static final NoOpRunnableTwo TWO = new NoOpRunnableTwo(2);
    public static final NoOpRunnableTwo THREE = new NoOpRunnableTwo(3);
    public static final NoOpRunnableTwo FOUR = new NoOpRunnableTwo(4);

    /**
     * The number is discarded, so all five constants are interchangeable.
     */
    public NoOpRunnableTwo(int i) {
    }

    @Override
    public final void run() {
    }
}
