// Stand-in for the Smaato SDK's functional interface (not served): only the members this project calls.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
