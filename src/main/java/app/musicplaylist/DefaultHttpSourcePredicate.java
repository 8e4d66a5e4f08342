/*
 * Predicate whose test is fixed by an integer mode. Mode 0 casts the argument to String and checks
 * it through DefaultHttpDataSource; any other mode defers to ContentChecks.isValid. Two shared
 * instances cover modes 0 and 1.
 */
package app.musicplaylist;

import io.bidmachine.media3.datasource.DefaultHttpDataSource;

import checks.ContentChecks;

import predicate.ObjectPredicate;

public final class DefaultHttpSourcePredicate implements ObjectPredicate {
    public static final DefaultHttpSourcePredicate defaultInstance = new DefaultHttpSourcePredicate(0);
    public static final DefaultHttpSourcePredicate secondInstance = new DefaultHttpSourcePredicate(1);
    public final int mode;

    @Override // predicate.ObjectPredicate
    public final boolean apply(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-String argument throws ClassCastException in this mode.
                return DefaultHttpDataSource.u52a_2.ᐔ((String) obj);
            default:
                return ContentChecks.isValid(obj);
        }
    }

    public DefaultHttpSourcePredicate(int i) {
        this.mode = i;
    }
}
