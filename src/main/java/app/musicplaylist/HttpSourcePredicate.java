/*
 * Predicate whose test is fixed by an integer mode. Mode 0 casts the argument to String and checks
 * it through HttpDataSource; any other mode defers to ContentChecks.isSupported. Two shared
 * instances cover modes 0 and 1.
 */
package app.musicplaylist;

import io.bidmachine.media3.datasource.HttpDataSource;

import checks.ContentChecks;

import predicate.ObjectPredicate;

public final class HttpSourcePredicate implements ObjectPredicate {
    public static final HttpSourcePredicate defaultInstance = new HttpSourcePredicate(0);
    public static final HttpSourcePredicate secondInstance = new HttpSourcePredicate(1);
    public final int mode;

    @Override // predicate.ObjectPredicate
    public final boolean apply(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-String argument throws ClassCastException here.
                return HttpDataSource.ᐔ((String) obj);
            default:
                return ContentChecks.isSupported(obj);
        }
    }

    public HttpSourcePredicate(int i) {
        this.mode = i;
    }
}
