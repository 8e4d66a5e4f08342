/*
 * Value key pairing an optional name with a class; equals and hashCode both use the two fields, so
 * keys built from equal parts match in hash-based maps and sets.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DiKey {

    @Nullable
    public String name;
    @NonNull
    public Class clazz;

    public DiKey(@Nullable final String name, @NonNull final Class clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final DiKey diKey = (DiKey) o;

        // A null name only equals another null name.
        if (name != null ? !name.equals(diKey.name) : diKey.name != null) return false;
        return clazz.equals(diKey.clazz);

    }

    @Override
    public int hashCode() {
        // A null name hashes as 0, so for a key with no name the result is just the class hash.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + clazz.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DiKey{" +
                "name='" + name + '\'' +
                ", clazz=" + clazz +
                '}';
    }
}
