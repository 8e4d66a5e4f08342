/*
 * Comparator that sorts tracks by ascending getOrder value; the PlayManager constructor argument
 * is not stored.
 */
package app.dialog;

import java.util.Comparator;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class MusicOrderComparator implements Comparator<MusicData> {

    public MusicOrderComparator(PlayManager ignored) {
    }

    @Override
    public int compare(MusicData o1, MusicData o2) {
        return o1.getOrder() - o2.getOrder();
    }

}
