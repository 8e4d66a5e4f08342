/*
 * A Runnable that captures a p5 and two strings and, when run, hands all three to one of two p5
 * static methods chosen by mode.
 */
package app.tasks3;

import com.inmobi.media.p5;

public final class StringPairActionTask implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    public final p5 target;
    public final String first;
    public final String second;

    public StringPairActionTask(p5 target, String first, String second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (mode) {
            // Mode 0 calls p5.a. Any other mode calls p5.d, with the strings in the same order.
            case 0:
                p5.a(target, first, second);
                break;
            default:
                p5.d(target, first, second);
                break;
        }
    }
}
