package app.config;

/**
 * The client settings a request is sent with (HttpClient2.post attaches the shared one to every
 * RequestSpec). It carries no values yet.
 */
public final class ClientConfig {
}
