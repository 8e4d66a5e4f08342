package ui.home;

import app.callback4.ResultObserver;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;

/**
 * Receives the library row from HomeFragment.refreshList. The row (type 3) is refilled in place
 * when shown, else put right after the listen-now row (type 2), or first when there is none. An
 * empty library removes the row.
 */
public class HomeRefreshObserver implements ResultObserver {
    public final HomeFragment fragment;

    public HomeRefreshObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        YoutubeMusicData data = (YoutubeMusicData) result;
        if (fragment.adapter == null || data == null) {
            return;
        }
        for (int i = 0; i < fragment.adapter.items.size(); i++) {
            YoutubeMusicData row = fragment.adapter.items.get(i);
            if (row.type == 3) {
                if (data.musicList == null || data.musicList.isEmpty()) {
                    fragment.adapter.removeItem(i);
                    return;
                }
                row.musicList = data.musicList;
                row.rowAdapter.clearItems();
                row.rowAdapter.addItems(data.musicList);
                fragment.adapter.notifyItemChanged(i);
                return;
            }
        }
        if (data.musicList == null || data.musicList.isEmpty()) {
            return;
        }
        int position = 0;
        if (fragment.adapter.items.size() > 0 && fragment.adapter.items.get(0).type == 2) {
            position = 1;
        }
        fragment.adapter.insertItem(position, data);
    }

    @Override
    public void onError(Throwable error) {
        // ResultConsumer has logged it; the rows stay as they are
    }
}
