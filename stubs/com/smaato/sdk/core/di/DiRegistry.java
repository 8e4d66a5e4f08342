// Stand-in for the Smaato SDK's DI registry, handed to module registrations (not served): only the
// members this project calls.
package com.smaato.sdk.core.di;

public interface DiRegistry {
    <T> void registerFactory(Class<T> type, ClassFactory<T> factory);

    <T> void registerFactory(String name, Class<T> type, ClassFactory<T> factory);

    <T> void registerSingletonFactory(Class<T> type, ClassFactory<T> factory);
}
