/*
 * Immutable `StartupTime` holding three clock readings taken at startup. It has value-based
 * `equals` and `hashCode` over all three fields, always combined in the order epoch, elapsed,
 * uptime. The accessors simply return the final fields.
 */
package app.startup;

import text.LogMessageBuilder;

public final class AutoValueStartupTime extends StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public AutoValueStartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the accessors rather than the fields, so any `StartupTime` with the
        // same three readings is equal; `instanceof` also makes a null argument return false.
        if (obj instanceof StartupTime) {
            StartupTime startupTime = (StartupTime) obj;
            return this.epochMillis == startupTime.epochMillis() && this.elapsedRealtime == startupTime.elapsedRealtime() && this.uptimeMillis == startupTime.uptimeMillis();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.epochMillis;
        long j2 = this.elapsedRealtime;
        long j3 = this.uptimeMillis;
        // Each long is folded to an int by XOR of its high and low 32 bits, e.g. 4294967301
        // (2^32+5) folds to 5^1 = 4; the folds are mixed with the constant 1000003 by alternating
        // XOR and multiply, wrapping on int overflow.
        return (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ ((int) ((j3 >>> 32) ^ j3)));
    }

    @Override
    public final String toString() {
        // Produces text beginning `StartupTime{epochMillis=`, then the elapsed and uptime labels;
        // `ConcatHelper.finish` receives the builder, the uptime value and the closing brace.
        return android.support.v4.media.session.ConcatHelper.finish(LogMessageBuilder.begin("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=").append(this.elapsedRealtime).append(", uptimeMillis="), this.uptimeMillis, "}");
    }

    @Override
    public final long epochMillis() {
        return this.epochMillis;
    }

    @Override
    public final long uptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public final long elapsedRealtime() {
        return this.elapsedRealtime;
    }
}
