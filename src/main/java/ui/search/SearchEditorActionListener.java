package ui.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import music.store.MusicDbController;
import music.store.SearchHistoryInfo;
import app.support.StringUtils;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Blank input is ignored for every action. The search action is consumed, so the
        // keyboard sends no Enter key that would move the focus on.
        if (StringUtils.isNullOrEmpty(fragment.binding.searchInput.getText().toString()))
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            fragment.musicSearchLoader = null;
            SearchFragment.search(fragment, fragment.binding.searchInput.getText().toString(), true);
            // History is saved after the search call, using the same input text and a null id.
            MusicDbController.getInstance().searchHistoryInfoDao.insertOrReplace(new SearchHistoryInfo(null, fragment.binding.searchInput.getText().toString()));
        }
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
}
