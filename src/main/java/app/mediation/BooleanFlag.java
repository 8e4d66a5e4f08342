/*
 * Immutable wrapper around one boolean, compared by value; OFF is a shared instance holding false.
 */
package app.mediation;

import androidx.annotation.Nullable;

public final class BooleanFlag {
    public static final BooleanFlag OFF = new BooleanFlag(false);
    public final boolean enabled;

    public BooleanFlag(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BooleanFlag.class != obj.getClass()) {
            return false;
        }
        BooleanFlag booleanFlag = (BooleanFlag) obj;
        if (this.enabled == booleanFlag.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is 1 for false and 0 for true, so two flags that are equal always hash alike.
        return !this.enabled ? 1 : 0;
    }
}
