// Stand-in for the Smaato SDK's functional interface (not served): only the members this project calls.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
