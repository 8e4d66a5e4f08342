// Stand-in for the Smaato SDK's value-change notifier (not served): only the members this project calls.
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier<T> {
    interface Listener<T> {
        void onNextValue(T value);
    }
}
