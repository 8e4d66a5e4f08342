package app.core;

import android.content.Context;

/**
 * The app's startup services: the context, the key its stored settings go under, and the config
 * service they are read through.
 */
public final class AppServices {

    public final Context context;
    public final String persistenceKey;
    public final app.config.Config config;

    public AppServices(Context context, String persistenceKey, app.config.Config config) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.config = config;
    }
}
