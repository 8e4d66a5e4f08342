/*
 * Supplies two blocking lookups behind one Callable type: the liked-song list rebuilt as
 * MusicData, or the device advertising ID. The mode set at construction picks the branch, and
 * LIKED_LIST and AD_ID are the shared instances for each.
 */
package app.youtube;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import music.store.LocalAudioEntity;
import music.store.MusicDbController;
import music.store.MyLikeInfo;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;
import music.tzh.zzyy.weezer.db.genarate.MyLikeInfoDao;

public final class LikedMusicCallable implements Callable {

    public static final LikedMusicCallable LIKED_LIST = new LikedMusicCallable(0);
    public static final LikedMusicCallable AD_ID = new LikedMusicCallable(1);
    public final int mode;

    public LikedMusicCallable(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object call() throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException
            , IOException {
        int i = this.mode;
        // Mode 0 loads liked songs. Any other value, not only 1, fetches the advertising ID, and
        // the declared Play Services and IO exceptions can only come from that branch.
        switch (i) {
            case 0:
                return LikedMusicCallable.queryLikedSongs();
            default:
                return LikedMusicCallable.retrieveAdId();
        }
    }

    private static final List<MusicData> queryLikedSongs() {
        List<MyLikeInfo> likedList = MusicDbController.getInstance().myLikeInfoDao.queryBuilder()
                .orderDesc(MyLikeInfoDao.Properties.Id).list();
        List elements = new ArrayList();
        Iterator<MyLikeInfo> iterator = likedList.iterator();
        while (iterator.hasNext()) {
            MyLikeInfo item = iterator.next();
            MusicData likedItem = new MusicData(
                    item.pId,
                    item.title,
                    item.description,
                    item.thumbnail,
                    item.playUri
            );
            // Offline likes (online == 0) are matched to a local audio row by id, and when one
            // exists its current name replaces the stored title. If no local row is found, the
            // like is kept with its stored title.
            if (item.online == 0) {
                likedItem.setType(MusicData.MsicDataType.local_audio);
                MusicDbController instance = MusicDbController.getInstance();
                LocalAudioEntity unique = instance.localAudioInfoDao.queryBuilder()
                        .where(LocalAudioInfoDao.Properties.Id.eq(likedItem.getId())).unique();
                if (unique != null) {
                    likedItem.setTitle(unique.name);
                    if (unique.hidden) {
                        //过滤掉隐藏标记的本地音乐
                        continue;
                    }
                }
            } else {
                likedItem.setType(MusicData.MsicDataType.likelist);
            }
            // Duration is copied only for entries that pass the hidden check above.
            likedItem.setDurationTime(item.durationTime);
            elements.add(likedItem);
        }
        return elements;
    }

    private static final String retrieveAdId() throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException
            , IOException {
        final Context app = MainApplication.getContext();
        // The advertising ID lookup blocks on Play Services, so this branch has to be run from a
        // background scheduler rather than the main thread.
        return AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
    }
}
