/*
 * Optional hook for a MusicData value; the default body does nothing, so implementers may skip it.
 */
package app.callback4;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

public interface MusicDataCallback {
    default void onMusicData(MusicData data) {}
}
