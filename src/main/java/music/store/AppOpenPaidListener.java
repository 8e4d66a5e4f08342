/*
 * Opens the app's greenDAO database through MusicDaoMaster's open helper, and when the schema
 * version goes up it rebuilds it from empty. onUpgrade drops ten tables one by one and then calls
 * onCreate to create the schema again. Downloads, caches, playlists, library tiles, likes, click
 * counts, renamed or hidden local songs and search history stored before the upgrade are therefore
 * lost.
 */
package music.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import database.MusicDaoMaster;
import music.tzh.zzyy.weezer.db.genarate.CacheFileInfoDao;
import music.tzh.zzyy.weezer.db.genarate.DownloadInfoDao;
import music.tzh.zzyy.weezer.db.genarate.FaveriteMusicInfoDao;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;
import music.tzh.zzyy.weezer.db.genarate.MainPlaylistInfoDao;
import music.tzh.zzyy.weezer.db.genarate.MusicClickInfoDao;
import music.tzh.zzyy.weezer.db.genarate.MyLikeInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistSongInfoDao;
import music.tzh.zzyy.weezer.db.genarate.SearchHistoryInfoDao;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of "weezer.db". An older schema is dropped and created again, as greenDAO's
 * development helper does.
 */
public class AppOpenPaidListener extends MusicDaoMaster.OpenHelper {

    /**
     * The name and factory go straight to the helper; a null factory means SQLite's default cursor
     * factory.
     */
    public AppOpenPaidListener(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Passing true adds IF EXISTS, so a table that the old schema never had does not make the
        // upgrade fail.
        CacheFileInfoDao.dropTable(db, true);
        DownloadInfoDao.dropTable(db, true);
        FaveriteMusicInfoDao.dropTable(db, true);
        LocalAudioInfoDao.dropTable(db, true);
        MainPlaylistInfoDao.dropTable(db, true);
        MusicClickInfoDao.dropTable(db, true);
        MyLikeInfoDao.dropTable(db, true);
        PlaylistInfoDao.dropTable(db, true);
        PlaylistSongInfoDao.dropTable(db, true);
        SearchHistoryInfoDao.dropTable(db, true);
        // This must run after the drops: without it the database would be left with none of these
        // tables.
        onCreate(db);
    }
}
