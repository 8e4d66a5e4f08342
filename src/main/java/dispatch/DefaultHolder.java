/*
 * A composite source keyed by PeriodKey that exposes one shared DEFAULT key and an empty
 * AdManager.Callback inner class.
 */
package dispatch;

import app.tasks.AdManager;
import app.tasks.CompositeSource;
import app.tasks.Source;

public final class DefaultHolder extends CompositeSource<Source.PeriodKey> {
    public static final Source.PeriodKey DEFAULT = new Source.PeriodKey(new Object());

    public final class NoOpListener implements AdManager.Callback {
    }
}
