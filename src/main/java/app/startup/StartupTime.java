/*
 * Abstract value type for three startup clock readings, implemented by `AutoValueStartupTime`.
 */
package app.startup;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StartupTime {
    public abstract long epochMillis();

    public abstract long uptimeMillis();

    public abstract long elapsedRealtime();
}
