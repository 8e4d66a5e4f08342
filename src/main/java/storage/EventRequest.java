package storage;

import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.Callable;

import music.tzh.zzyy.weezer.MainApplication;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A background job run through Observable.fromCallable. Kind 2 stores the data as JSON under the
 * key in the default shared preferences (PlayManager saves the play queue this way; loadPlaylist
 * reads it back with Gson). Kind 1 is the event upload of EventReporter: the key holds the "[a,b]"
 * batch, posted as JSON; the answer is the HTTP status as text ("200" clears the batch).
 */
public class EventRequest implements Callable<Object> {
    public final Object data;
    public final String key;
    public final int kind;

    public EventRequest(Object data, String key, int kind) {
        this.data = data;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object call() throws IOException {
        switch (kind) {
            case 1: {
                // The code names no host for the event server: the URL is the setting
                // weezer.events.base. Unset, nothing is sent and the events stay stored.
                String url = System.getProperty("weezer.events.base", "");
                if (url.isEmpty()) {
                    return "";
                }
                Request request = new Request.Builder().url(url)
                        .post(RequestBody.create(key, MediaType.get("application/json"))).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    return Integer.toString(response.code());
                }
            }
            case 2: {
                String json = new Gson().toJson(data);
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString(key, json).commit();
                return json;
            }
            default:
                throw new UnsupportedOperationException("EventRequest kind " + kind);
        }
    }
}
