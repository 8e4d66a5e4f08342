/*
 * A Runnable that pairs a p5 with one string and, when run, passes both to a p5 static method
 * chosen by mode.
 */
package app.tasks3;

import com.inmobi.media.p5;

public final class StringActionTask implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    public final p5 target;
    public final String text;

    public StringActionTask(p5 target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        switch (mode) {
            // Mode 0 calls p5.b and every other mode calls p5.a, so the letter and the mode number
            // do not correspond.
            case 0:
                p5.b(target, text);
                break;
            default:
                p5.a(target, text);
                break;
        }
    }
}
