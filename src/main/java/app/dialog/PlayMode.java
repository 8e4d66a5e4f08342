/*
 * Static helpers for the player's shuffle and repeat settings, both stored as ints in default
 * shared preferences. Toggling shuffle also reorders PlayManager's shared playlist in place.
 * Turning it on shuffles the list and moves the current track to the front. Turning it off sorts
 * the list back by each track's order value and fixes currentIndex. Either way the list is
 * persisted. Repeat mode cycles through 0, 1 and 2 with a toast for each.
 */
package app.dialog;

import android.preference.PreferenceManager;
import android.widget.Toast;

import com.weezerlite.and.R;

import java.util.Collections;

import app.support.ToastUtils;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class PlayMode {
    /**
     * 0 means shuffle is off and any other value means on; the value is 0 when unset.
     */
    public static int getRandomMode() {
        return android.support.v4.media.PreferenceReader.getInt("play_rand_mode", 0);
    }

    public static void toggleRandomMode() {
        // The new value comes from the stored one, not from the list state, so 0 becomes 1 and any
        // nonzero value becomes 0.
        int randMode = android.support.v4.media.PreferenceReader.getInt("play_rand_mode", 0) == 0 ? 1 : 0;
        // commit writes synchronously, so the new mode is stored before the playlist is touched.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putInt("play_rand_mode", randMode).commit();
        if (randMode != 0) {
            /* 打开随机模式
             * 将整个播放列表进行打乱 */
            PlayManager manager = PlayManager.getInstance();
            Collections.shuffle(manager.playlist);
            // 当前播放的歌曲插入第一顺位
            for (MusicData musicData : manager.playlist) {
                // Matching is by id. The loop breaks right after editing the list, because
                // continuing a for-each over a list just modified would throw
                // ConcurrentModificationException.
                if (manager.currentMusic != null && musicData.getId().equals(manager.currentMusic.getId())) {
                    manager.playlist.remove(manager.currentMusic);
                    manager.currentMusic.setPlaying(true);
                    // The current track now heads the shuffled list, so playback continues from
                    // index 0.
                    manager.currentIndex = 0;
                    manager.playlist.add(0, manager.currentMusic);
                    break;
                }
            }
            manager.persistPlaylist();
            // 显示提示
            ToastUtils.showToastText(MainApplication.getContext().getString(R.string.random_mode), Toast.LENGTH_SHORT);
        } else {
            /* 关闭随机模式
             * 将整个播放列表进行原本的排序 */
            PlayManager manager = PlayManager.getInstance();
            // With an empty playlist, sorting and persisting are skipped, but the toast still
            // shows.
            if (manager.playlist.size() > 0) {
                // Restores the order saved on each track; for example, orders 3, 1, 2 become 1, 2,
                // 3.
                manager.playlist.sort(new app.dialog.MusicOrderComparator(manager));
                // （注意）更新 currentIndex
                for (int i = 0; i < manager.playlist.size(); i++) {
                    if (manager.currentMusic != null && manager.playlist.get(i).getId().equals(manager.currentMusic.getId())) {
                        // Sorting moves the current track, so its index is looked up again by id.
                        // If no track matches, currentIndex keeps its old value.
                        manager.currentIndex = i;
                        break;
                    }
                }
                manager.persistPlaylist();
            }
            // 显示提示
            ToastUtils.showToastText(MainApplication.getContext().getString(R.string.repeat_all), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Last mode set by cycleRepeatMode; getRepeatMode reads preferences instead of this field.
     */
    public static int repeatMode;

    /**
     * Defaults to 2 when unset, which is the mode cycleRepeatMode reports with the loop-all text.
     */
    public static int getRepeatMode() {
        return android.support.v4.media.PreferenceReader.getInt("play_repeat_mode", 2);
    }

    /**
     * Steps to the next mode modulo 3: 2 goes to 0, 0 to 1 and 1 to 2. It stores the result with
     * commit and shows the matching toast.
     */
    public static int cycleRepeatMode() {
        // 切换模式
        repeatMode = (getRepeatMode() + 1) % 3;
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putInt("play_repeat_mode", repeatMode).commit();

        // 提示
        if (repeatMode == 0) {
            ToastUtils.showToastText(MainApplication.getContext().getString(R.string.loop_mode_none), Toast.LENGTH_LONG);
        }
        if (repeatMode == 1) {
            ToastUtils.showToastText(MainApplication.getContext().getString(R.string.loop_mode_one), Toast.LENGTH_LONG);
        }
        if (repeatMode == 2) {
            ToastUtils.showToastText(MainApplication.getContext().getString(R.string.loop_mode_all), Toast.LENGTH_LONG);
        }

        // 返回新的模式
        return repeatMode;
    }
}
