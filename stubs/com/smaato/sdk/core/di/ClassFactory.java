// Stand-in for the Smaato SDK's DI factory (not served): only the members this project calls.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
