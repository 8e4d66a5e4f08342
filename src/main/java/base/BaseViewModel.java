package base;

import config.AdViewConfig;

/**
 * Base of the native ad view models, typed by the callbacks they serve; keeps the view config.
 */
public class BaseViewModel<T> {

    public final AdViewConfig config;

    public BaseViewModel(AdViewConfig config) {
        this.config = config;
    }
}
