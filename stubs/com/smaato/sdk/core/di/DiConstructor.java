// Stand-in for the Smaato SDK's DI container, handed to factories (not served): only the members
// this project calls.
package com.smaato.sdk.core.di;

public interface DiConstructor {
    <T> T get(Class<T> type);
}
