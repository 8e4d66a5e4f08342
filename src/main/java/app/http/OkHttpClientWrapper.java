/*
 * Runs RequestSpec objects over one shared OkHttp client, which is built once through getInstance
 * with a 30-second read timeout, no proxy, no redirect following and a host-rewriting interceptor.
 * execute2 turns the spec into an OkHttp Request, runs it on the calling thread, and copies the
 * code, message, headers, body and final URL into an HttpResponse.
 */
package app.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpClientWrapper extends HttpClient2 {

    public static OkHttpClientWrapper instance = null;

    public final OkHttpClient client;

    public OkHttpClientWrapper(OkHttpClient.Builder builder) {
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.proxy(Proxy.NO_PROXY);
        // With redirects off, a 3xx reply is returned to the caller as it is rather than being
        // followed.
        builder.followRedirects(false);
        // The system property weezer.youtube.base (e.g. http://127.0.0.1:8123) sends the requests
        // for the YouTube hosts to that base URL instead; unset, the hosts stay as named.
        builder.addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            HttpUrl base = HttpUrl.parse(System.getProperty("weezer.youtube.base", ""));
            if (base == null || !url.host().equals("music.youtube.com") && !url.host().equals("www.youtube.com")) {
                return chain.proceed(chain.request());
            }
            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        });
        this.client = builder.build();
    }

    /**
     * Lazily creates the single wrapper under the class lock, so every caller shares the same
     * OkHttpClient.
     */
    public static OkHttpClientWrapper getInstance() {
        Class<OkHttpClientWrapper> lock = OkHttpClientWrapper.class;
        synchronized(lock) {
            if (instance == null) {
                Class<OkHttpClientWrapper> innerLock = OkHttpClientWrapper.class;
                synchronized(innerLock) {
                    instance = new OkHttpClientWrapper(new OkHttpClient.Builder());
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
        RequestBody body = requestBody != null ? RequestBody.create(null, requestBody) : null;
        Request.Builder requestBuild = new Request.Builder();
        requestBuild.method(method, body);
        requestBuild.url(url);

        for(Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            List<String> values = entry.getValue();
            // A header with several values is removed and then re-added value by value, so all of
            // them are sent; a single value replaces any earlier one, and an empty list adds
            // nothing.
            if (values.size() > 1) {
                requestBuild.removeHeader(key);

                for(String value : values) {
                    requestBuild.addHeader(key, value);
                }
            } else if (values.size() == 1) {
                requestBuild.header(key, values.get(0));
            }
        }

        Request okRequest = requestBuild.build();
        Response resp = this.client.newCall(okRequest).execute();
        // A 429 reply is returned with its body closed unread, and HttpResponse turns the null
        // body into an empty string.
        if (resp.code() == 429) {
            resp.close();
            return new HttpResponse(resp.code(), resp.message(), resp.headers().toMultimap(), null, resp.request().url().toString());
        }

        ResponseBody respBody = resp.body();
        String string = respBody != null ? respBody.string() : null;
        // The URL comes from the request that was actually sent, so it reflects any rewriting done
        // by the interceptor.
        String lastUrl = resp.request().url().toString();
        return new HttpResponse(resp.code(), resp.message(), resp.headers().toMultimap(), string, lastUrl);
    }
}
