/*
 * A Runnable that stores an f8 and runs one of two of its static steps, f8.a for mode 0 and f8.b
 * for any other mode.
 */
package app.tasks3;

import com.inmobi.media.f8;

public final class SingleArgActionTask implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    public final f8 target;

    public SingleArgActionTask(f8 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                f8.a(target);
                break;
            // Any non-zero mode, for example 1 or -3, runs f8.b.
            default:
                f8.b(target);
                break;
        }
    }
}
