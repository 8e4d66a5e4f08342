/*
 * Replaces the suggestion adapter's contents with a list delivered through the ResultObserver
 * callback. onSuccess casts the result to a List, clears the adapter and then adds every record;
 * onError leaves the adapter unchanged.
 */
package app.music.adapter;

import app.callback4.ResultObserver;

import java.util.List;

public class AdapterListCallback implements ResultObserver {
    public final SearchSuggestionAdapter adapter;

    public AdapterListCallback(SearchSuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        List records = (List) result;
        adapter.clearItems();
        adapter.addItems(records);
    }

    @Override
    public void onError(Throwable e) {

    }
}
