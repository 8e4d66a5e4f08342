/*
 * Holds one ready-to-use DAO per table for a single greenDAO session. The constructor works in
 * three passes. It clones each shared DaoConfig from the master and gives the copy its own
 * identity scope. It builds each DAO on that copy with this session as owner. It registers each
 * DAO under its entity class. The public final fields give callers direct typed access, while the
 * registrations serve the generic entity methods of AbstractDaoSession.
 */
package database;

import java.util.Map;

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

import music.store.FavoriteMusicInfo;
import music.store.CacheFileInfoDao2;
import music.store.DownloadInfo;
import music.store.LocalAudioEntity;
import music.store.MainPlaylistInfo;
import music.store.MusicClickInfo;
import music.store.MyLikeInfo;
import music.store.PlaylistInfo;
import music.store.PlaylistSongInfo;
import music.store.SearchHistoryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class MusicDaoSession extends AbstractDaoSession {

    public final CacheFileInfoDao cacheFileInfoDao;
    public final DownloadInfoDao downloadInfoDao;
    public final FaveriteMusicInfoDao faveriteMusicInfoDao;
    public final LocalAudioInfoDao localAudioInfoDao;
    public final MainPlaylistInfoDao mainPlaylistInfoDao;
    public final MusicClickInfoDao musicClickInfoDao;
    public final MyLikeInfoDao myLikeInfoDao;
    public final PlaylistInfoDao playlistInfoDao;
    public final PlaylistSongInfoDao playlistSongInfoDao;
    public final SearchHistoryInfoDao searchHistoryInfoDao;

    public MusicDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database handle that the DAOs and the session's transaction
        // helpers use.
        super(db);

        // The clone matters. initIdentityScope would otherwise replace the scope on the master's
        // shared config, and every session would share one entity cache. Map.get returns null for
        // a DAO class the master never registered, so the clone call would throw here.
        DaoConfig cacheFileInfoDaoConfig = daoConfigMap.get(CacheFileInfoDao.class).clone();
        // With IdentityScopeType.None no cache is created, and every load builds a new entity
        // object.
        cacheFileInfoDaoConfig.initIdentityScope(type);
        DaoConfig downloadInfoDaoConfig = daoConfigMap.get(DownloadInfoDao.class).clone();
        downloadInfoDaoConfig.initIdentityScope(type);
        DaoConfig faveriteMusicInfoDaoConfig = daoConfigMap.get(FaveriteMusicInfoDao.class).clone();
        faveriteMusicInfoDaoConfig.initIdentityScope(type);
        DaoConfig localAudioInfoDaoConfig = daoConfigMap.get(LocalAudioInfoDao.class).clone();
        localAudioInfoDaoConfig.initIdentityScope(type);
        DaoConfig mainPlaylistInfoDaoConfig = daoConfigMap.get(MainPlaylistInfoDao.class).clone();
        mainPlaylistInfoDaoConfig.initIdentityScope(type);
        DaoConfig musicClickInfoDaoConfig = daoConfigMap.get(MusicClickInfoDao.class).clone();
        musicClickInfoDaoConfig.initIdentityScope(type);
        DaoConfig myLikeInfoDaoConfig = daoConfigMap.get(MyLikeInfoDao.class).clone();
        myLikeInfoDaoConfig.initIdentityScope(type);
        DaoConfig playlistInfoDaoConfig = daoConfigMap.get(PlaylistInfoDao.class).clone();
        playlistInfoDaoConfig.initIdentityScope(type);
        DaoConfig playlistSongInfoDaoConfig = daoConfigMap.get(PlaylistSongInfoDao.class).clone();
        playlistSongInfoDaoConfig.initIdentityScope(type);
        DaoConfig searchHistoryInfoDaoConfig = daoConfigMap.get(SearchHistoryInfoDao.class).clone();
        searchHistoryInfoDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its scope, because each DAO takes its
        // scope from the config it receives.
        cacheFileInfoDao = new CacheFileInfoDao(cacheFileInfoDaoConfig, this);
        downloadInfoDao = new DownloadInfoDao(downloadInfoDaoConfig, this);
        faveriteMusicInfoDao = new FaveriteMusicInfoDao(faveriteMusicInfoDaoConfig, this);
        localAudioInfoDao = new LocalAudioInfoDao(localAudioInfoDaoConfig, this);
        mainPlaylistInfoDao = new MainPlaylistInfoDao(mainPlaylistInfoDaoConfig, this);
        musicClickInfoDao = new MusicClickInfoDao(musicClickInfoDaoConfig, this);
        myLikeInfoDao = new MyLikeInfoDao(myLikeInfoDaoConfig, this);
        playlistInfoDao = new PlaylistInfoDao(playlistInfoDaoConfig, this);
        playlistSongInfoDao = new PlaylistSongInfoDao(playlistSongInfoDaoConfig,
                this);
        searchHistoryInfoDao = new SearchHistoryInfoDao(searchHistoryInfoDaoConfig, this);

        // Generic session calls such as insert(entity) look up the DAO by the entity's runtime
        // class. Each key must therefore be exactly the class that the paired DAO reads and
        // writes.
        registerDao(CacheFileInfoDao2.class, cacheFileInfoDao);
        registerDao(DownloadInfo.class, downloadInfoDao);
        registerDao(FavoriteMusicInfo.class, faveriteMusicInfoDao);
        registerDao(LocalAudioEntity.class, localAudioInfoDao);
        registerDao(MainPlaylistInfo.class, mainPlaylistInfoDao);
        registerDao(MusicClickInfo.class, musicClickInfoDao);
        registerDao(MyLikeInfo.class, myLikeInfoDao);
        registerDao(PlaylistInfo.class, playlistInfoDao);
        registerDao(PlaylistSongInfo.class, playlistSongInfoDao);
        registerDao(SearchHistoryInfo.class, searchHistoryInfoDao);
    }
    
}
