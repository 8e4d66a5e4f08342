/*
 * Callers fill the public Builder fields directly, then build() turns them into a RequestSpec
 * whose fields can no longer be reassigned; the method is GET unless the caller sets it.
 */
package app.http;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.ClientConfig;

/**
 * One HTTP request as HttpClient2.execute2 sends it: method, URL, headers and body bytes.
 */
public final class RequestSpec {
    public final String method;
    public final String url;
    public final Map<String, List<String>> headers;
    @Nullable
    public final byte[] body;
    @Nullable
    public final ClientConfig client;

    private RequestSpec(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        // The map is copied, so headers added to the builder after build() don't reach this spec,
        // but the value lists and the body array are the same objects the builder holds.
        this.headers = new LinkedHashMap<>(builder.headers);
        this.body = builder.body;
        this.client = builder.client;
    }

    public static final class Builder {
        public String method = "GET";
        public String url;
        public byte[] body;
        public final Map<String, List<String>> headers = new LinkedHashMap<>();
        public ClientConfig client;

        public RequestSpec build() {
            return new RequestSpec(this);
        }
    }
}
