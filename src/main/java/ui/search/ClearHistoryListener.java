/*
 * Confirm handler for clearing search history: on confirm it deletes every stored search-history
 * entry, then has the fragment show its history again; cancel does nothing.
 */
package ui.search;

import app.callback4.ConfirmCallback;
import music.store.MusicDbController;

public class ClearHistoryListener implements ConfirmCallback {
    public final SearchFragment fragment;

    public ClearHistoryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        MusicDbController.getInstance().searchHistoryInfoDao.deleteAll();
        fragment.showHistory();
    }

    @Override
    public void onCancel() {

    }
}
