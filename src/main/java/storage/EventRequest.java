package storage;

import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.concurrent.Callable;

import music.tzh.zzyy.weezer.MainApplication;

/**
 * A background job run through Observable.fromCallable. Kind 2 stores the data as JSON under the
 * key in the default shared preferences (PlayManager saves the play queue this way; loadPlaylist
 * reads it back with Gson). Kind 1, the event upload of EventReporter, is not written here.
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
    public Object call() {
        switch (kind) {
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
