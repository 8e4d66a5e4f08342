/*
 * Reacts to results of the fragment's video search loader. On success it ignores the result
 * itself, adds the ad placeholder item and a one-time bold section title to the given
 * TitleTextAdapter, then logs an exposure.
 */
package ui.search;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import com.weezerlite.and.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import app.music.adapter.TitleTextAdapter;
import analytics.EventTracker;
import app.callback4.ResultObserver;

public class VideoSearchCallback implements ResultObserver {
    public final SearchFragment fragment;
    public final TitleTextAdapter holder;

    public VideoSearchCallback(SearchFragment fragment, TitleTextAdapter holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors count only while the loader has no items; a failure on a later page leaves the
        // screen as it is.
        if (fragment.musicSearchLoader != null) {
            if (fragment.musicSearchLoader.items.size() == 0) {
                if (throwable != null) {
                    // Network-type failures show the player root view, as in
                    // SearchResponseCallback.
                    if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof SSLException)
                        fragment.binding.player.root.setVisibility(View.VISIBLE);
                }
                // After a first-page failure musicSearchLoader is null.
                fragment.musicSearchLoader = null;
            }
        }

    }

    @Override
    public void onSuccess(Object result) {
        //Suggestion
        if (fragment.historyAdapter != null && fragment.historyAdapter.items.size() == 0) {
            fragment.historyAdapter.addItem("");
        }
        //Results title
        if (holder != null && holder.items.size() == 0) {
            // The size check adds the title only on the first successful page, so later pages do
            // not repeat it.
            holder.addItem(fragment.getString(R.string.about_video));
            holder.titleBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            holder.titleBinding.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        EventTracker.logExposure("search_resultexpose_and");
    }
}
