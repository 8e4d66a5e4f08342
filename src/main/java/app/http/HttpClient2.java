/*
 * Builds a POST RequestSpec from a URL, optional headers and an optional body, attaches the client
 * config taken from ClientProvider, and hands the spec to execute2, which subclasses implement to
 * run the call synchronously.
 */
package app.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class HttpClient2 {
    /**
     * 同步POST请求
     */
    public HttpResponse post(String url, @Nullable Map<String, List<String>> headers, @Nullable byte[] body) throws IOException {
        app.config.ClientConfig client = app.dialog.ClientProvider.getInstance().getClientConfig();
        RequestSpec.Builder builder = new RequestSpec.Builder();
        builder.method = "POST";
        builder.url = url;
        builder.body = body;
        // Clearing the builder's map first means only the caller's headers go out, and a null map
        // sends none.
        builder.headers.clear();
        if (headers != null) {
            builder.headers.putAll(headers);
        }
        builder.client = client;
        RequestSpec request = builder.build();
        return execute2(request);
    }

    /**
     * 执行同步请求
     */
    public abstract HttpResponse execute2(@NonNull RequestSpec request) throws IOException;
}
