/*
 * Names the two HTTP verbs used by the client and sets the matching request method on a
 * connection.
 */
package http;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URLConnection;

/** Enumeration for HTTP method. */
public enum HttpMethod {
    Get("GET"),
    Post("POST");

    private final String method;

    HttpMethod(@NonNull final String method) {
        this.method = method;
    }

    /**
     * Connections that are not HTTP, such as file or jar URLs, are left unchanged.
     * setRequestMethod throws ProtocolException if the connection is already connected.
     */
    public void applyTo(final URLConnection connection) throws ProtocolException {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
        }
    }
}
