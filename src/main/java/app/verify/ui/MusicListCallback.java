/*
 * Shows the result of a song-list load in an OfflineSongsFragment: onSuccess expects a List, and
 * onError does nothing.
 */
package app.verify.ui;

import android.view.View;

import com.weezerlite.and.R;

import java.util.List;

import app.callback4.ResultObserver;

public class MusicListCallback implements ResultObserver
{

    public final OfflineSongsFragment owner;

    public MusicListCallback(OfflineSongsFragment f)
    {
        owner = f;
    }

    @Override
    public void onSuccess(Object result)
    {
        List list = (List) result;
        // A non-empty list hides the empty layout, replaces the adapter's items and shows the
        // count, so 12 songs format music_num_str with 12; a null or empty result shows the empty
        // layout with a count of 0.
        if (list != null && list.size() > 0) {
            owner.binding.emptyLayout.root.setVisibility(View.GONE);
            owner.adapter.clearItems();
            owner.adapter.addItems(list);
            owner.binding.countText.setText(owner.getString(R.string.music_num_str, list.size()));
        } else {
            owner.binding.emptyLayout.root.setVisibility(View.VISIBLE);
            owner.binding.countText.setText(owner.getString(R.string.music_num_str, 0));
        }
    }

    @Override
    public void onError(Throwable e)
    {

    }

}
