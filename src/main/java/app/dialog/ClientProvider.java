package app.dialog;

import app.config.ClientConfig;

/**
 * Holds the one ClientConfig that HttpClient2 attaches to its requests.
 */
public final class ClientProvider {
    private static final ClientProvider INSTANCE = new ClientProvider();
    private final ClientConfig clientConfig = new ClientConfig();

    public static ClientProvider getInstance() {
        return INSTANCE;
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }
}
