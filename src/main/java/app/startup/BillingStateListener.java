package app.startup;

import java.util.HashMap;
import java.util.Map;

/**
 * The app instance that startup services are made for: the key its stored settings go under, and
 * the registry of the services it was given.
 */
public class BillingStateListener {

    public final String persistenceKey;
    public final Registry registry;

    public BillingStateListener(String persistenceKey, Registry registry) {
        this.persistenceKey = persistenceKey;
        this.registry = registry;
    }

    public String getConfig() {
        return persistenceKey;
    }

    /**
     * Services by their type.
     */
    public static final class Registry {

        public final Map<Class<?>, Object> services = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(services.get(type));
        }
    }
}
