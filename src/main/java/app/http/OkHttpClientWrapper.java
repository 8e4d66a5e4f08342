package app.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.call.HttpCall;
import app.net.HttpRequest;
import app.net.NetClient;
import app.net.NetResponse;
import app.net.RequestPayload;
import app.net.SettingBinding;

public class OkHttpClientWrapper extends HttpClient2 {

    public static OkHttpClientWrapper instance = null;

    public final NetClient client;

    /**
     * Every instance times out after 30 seconds, uses no proxy and does not follow redirects,
     * whatever the builder held before.
     */
    public OkHttpClientWrapper(NetClient.HttpClientBuilder builder) {
        builder.timeout(30L, TimeUnit.SECONDS);
        Proxy proxy = Proxy.NO_PROXY;
        // A changed proxy invalidates the cached routes
        if (!Objects.equals(proxy, builder.proxy)) {
            builder.routeCache = null;
        }
        builder.proxy = proxy;
        builder.followRedirects = false;
        this.client = new NetClient(builder);
    }

    /**
     * Builds one shared wrapper lazily under the class lock; every later call returns that same
     * instance.
     */
    public static OkHttpClientWrapper getInstance() {
        Class<OkHttpClientWrapper> lock = OkHttpClientWrapper.class;
        synchronized(lock) {
            if (instance == null) {
                Class<OkHttpClientWrapper> innerLock = OkHttpClientWrapper.class;
                synchronized(innerLock) {
                    instance = new OkHttpClientWrapper(new NetClient.HttpClientBuilder());
                }
            }

            OkHttpClientWrapper current = instance;
            return current;
        }
    }

    @Override
    public HttpResponse execute2(@NonNull RequestSpec request) throws IOException {
        String method = request.method;
        String url = request.url;
        Map<String, List<String>> headers = request.headers;
        byte[] requestBody = request.body;
        // With no body bytes the payload is null, as a GET needs.
        RequestPayload body = requestBody != null ? RequestPayload.create(null, requestBody) : null;
        HttpRequest.HttpRequestBuilder requestBuild = new HttpRequest.HttpRequestBuilder();
        requestBuild.method(method, body);
        requestBuild.url(url);

        for(Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            List<String> values = entry.getValue();
            // Several values replace any existing header and are added one by one; one value
            // overwrites via header(); an empty list adds nothing.
            if (values.size() > 1) {
                requestBuild.removeHeader(key);

                for(String value : values) {
                    requestBuild.addHeader(key, value);
                }
            } else if (values.size() == 1) {
                requestBuild.header(key, values.get(0));
            }
        }

        HttpRequest okRequest = requestBuild.build();
        NetResponse resp = ((HttpCall) this.client.newCall(okRequest)).execute();
        if (resp.code == 429) {
            resp.close();
        }

        SettingBinding respBody = resp.body;
        // A missing body leaves string null, which HttpResponse turns into an empty string.
        String string = respBody != null ? respBody.string() : null;
        String lastUrl = resp.request.url.urlString;
        return new HttpResponse(resp.code, resp.message, resp.headers.toMultimap(), string, lastUrl);
    }
}
