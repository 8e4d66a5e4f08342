/*
 * An RxJava Action whose run does nothing; four shared instances exist, and the int given to the
 * constructor is discarded.
 */
package app.youtube;

import io.reactivex.rxjava3.functions.Action;

public final class MarkerTask implements Action {
    public final static MarkerTask ZERO = new MarkerTask(0);
    public final static MarkerTask ONE = new MarkerTask(1);
    public final static MarkerTask TWO = new MarkerTask(2);
    public final static MarkerTask THREE = new MarkerTask(3);

    public MarkerTask(int i) {}

    @Override
    public final void run() {
        // no-op action
    }
}
