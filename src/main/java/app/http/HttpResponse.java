/*
 * Holds the status code, header multimap and body text of a finished request; the reason and URL
 * passed to the constructor are not kept.
 */
package app.http;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class HttpResponse {
    public final int statusCode;
    public final Map<String, List<String>> headers;
    public final String body;
    public HttpResponse(final int code, final String reason, @Nullable final Map<String, List<String>> headers, @Nullable final String body, @Nullable String url) {
        this.statusCode = code;
        this.headers = headers;
        this.body = body != null ? body : "";
    }
}
