/*
 * Defines the greenDAO schema for the app's SQLite database and connects it to the ten generated
 * DAOs. createAllTables runs one CREATE TABLE per entity plus a unique index on search queries,
 * and OpenHelper calls it when the database file is first created. The constructor wraps an
 * Android SQLiteDatabase and registers every DAO class so the base class can build a shared config
 * map. newSession then hands that map to MusicDaoSession. OpenHelper stays abstract and leaves
 * upgrade handling to its subclasses.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class MusicDaoMaster extends AbstractDaoMaster {
	/**
	 * The same value goes to the open helper and to the master, so raising it makes devices
	 * holding an older file go through the helper's upgrade path.
	 */
	public static final int SCHEMA_VERSION = 3;

	public static void createAllTables(Database db, boolean ifNotExists) {
		// When true, every statement gets the "IF NOT EXISTS " prefix and the method can run on an
		// existing database. When false, a second run fails because SQLite rejects creating a
		// table or index that already exists.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint
				+ "\"CACHE_FILE_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DOWNLOAD_ID\" INTEGER,\"P_ID\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"THUMBNAIL_URL\" TEXT,\"PUBLISH_TIMESTAMP\" INTEGER,\"PLAY_URI\" TEXT,\"DURATION\" TEXT,\"SIZE\" INTEGER,\"ADD_TIME\" INTEGER,\"STATUS\" INTEGER NOT NULL );");
		db.execSQL("CREATE TABLE " + constraint
				+ "\"DOWNLOAD_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DOWNLOAD_ID\" INTEGER,\"P_ID\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"THUMBNAIL_URL\" TEXT,\"PUBLISH_TIMESTAMP\" INTEGER,\"PLAY_URI\" TEXT,\"DURATION\" TEXT,\"SIZE\" INTEGER,\"ADD_TIME\" INTEGER,\"STATUS\" INTEGER NOT NULL ,\"FAIL_REASON\" TEXT,\"DOWNLOAD_SIZE\" INTEGER NOT NULL ,\"PROGRESS\" INTEGER NOT NULL );");
		db.execSQL("CREATE TABLE " + constraint
				+ "\"FAVERITE_MUSIC_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"P_ID\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"THUMBNAIL_URL\" TEXT,\"PUBLISH_TIMESTAMP\" INTEGER,\"PLAY_URI\" TEXT,\"DURATION\" TEXT,\"TYPE\" TEXT);");
		// Unlike the other tables, this one is keyed by a caller-supplied TEXT "ID" rather than an
		// autoincrement _id, so each insert must bring its own non-null id.
		db.execSQL("CREATE TABLE " + constraint
				+ "\"LOCAL_AUDIO_INFO\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"NAME\" TEXT,\"IS_DELETE\" INTEGER NOT NULL );");
		db.execSQL("CREATE TABLE " + constraint
				+ "\"MAIN_PLAYLIST_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"LOCAL_PLAYLIST_ID\" INTEGER,\"SERVER_PLAYLIST_ID\" TEXT,\"NAME\" TEXT,\"THUMBNAIL\" TEXT,\"TYPE\" INTEGER NOT NULL ,\"COUNT\" INTEGER NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL );");
		db.execSQL("CREATE TABLE " + constraint
				+ "\"MUSIC_CLICK_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"P_ID\" TEXT,\"CLICK_TIME\" INTEGER NOT NULL ,\"COUNT\" INTEGER NOT NULL );");
		db.execSQL("CREATE TABLE " + constraint
				+ "\"MY_LIKE_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"P_ID\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"THUMBNAIL_URL\" TEXT,\"PUBLISH_TIMESTAMP\" INTEGER,\"PLAY_URI\" TEXT,\"DURATION\" TEXT,\"TYPE\" INTEGER NOT NULL );");
		db.execSQL("CREATE TABLE " + constraint
				+ "\"PLAYLIST_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"NAME\" TEXT,\"THUMBNAIL_URL\" TEXT,\"TYPE\" INTEGER NOT NULL ,\"PLAYLIST_ID\" TEXT,\"IS_RENAME\" INTEGER NOT NULL );");
		db.execSQL("CREATE TABLE " + constraint
				+ "\"PLAYLIST_SONG_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"P_ID\" TEXT,\"TITLE\" TEXT,\"DESCRIPTION\" TEXT,\"THUMBNAIL_URL\" TEXT,\"PUBLISH_TIMESTAMP\" INTEGER,\"PLAY_URI\" TEXT,\"PLAYLIST_ID\" INTEGER,\"DURATION\" TEXT,\"TYPE\" INTEGER NOT NULL );");
		db.execSQL("CREATE TABLE " + constraint
				+ "\"SEARCH_HISTORY_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"QUERY\" TEXT);");
		// Runs after SEARCH_HISTORY_INFO exists and reuses the same prefix. Because the index is
		// unique, inserting the same QUERY text twice violates the constraint instead of adding a
		// second row.
		db.execSQL("CREATE UNIQUE INDEX " + constraint
				+ "IDX_SEARCH_HISTORY_INFO_QUERY ON \"SEARCH_HISTORY_INFO\" (\"QUERY\" ASC);");
	}

	/**
	 * Subclasses choose how to upgrade; this layer only creates a fresh schema at SCHEMA_VERSION.
	 */
	public static abstract class OpenHelper extends DatabaseOpenHelper {
		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(Database db) {
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			// False is used because onCreate only runs on a new, empty database, where none of the
			// tables can exist yet.
			createAllTables(db, false);
		}
	}

	/**
	 * Each registerDaoClass call builds a DaoConfig for that DAO's table. A DAO left out here has
	 * no entry in daoConfigMap, which the session constructor then fails to look up.
	 */
	public MusicDaoMaster(SQLiteDatabase db) {
		super(new StandardDatabase(db), SCHEMA_VERSION);
		registerDaoClass(CacheFileInfoDao.class);
		registerDaoClass(DownloadInfoDao.class);
		registerDaoClass(FaveriteMusicInfoDao.class);
		registerDaoClass(LocalAudioInfoDao.class);
		registerDaoClass(MainPlaylistInfoDao.class);
		registerDaoClass(MusicClickInfoDao.class);
		registerDaoClass(MyLikeInfoDao.class);
		registerDaoClass(PlaylistInfoDao.class);
		registerDaoClass(PlaylistSongInfoDao.class);
		registerDaoClass(SearchHistoryInfoDao.class);
	}

	@Override
	public AbstractDaoSession newSession() {
		// The default Session scope caches entities by key for the session's lifetime, so loading
		// the same row twice returns the same object.
		return new MusicDaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public AbstractDaoSession newSession(IdentityScopeType type) {
		// Lets callers pick another scope, for example None to skip the per-session entity cache.
		return new MusicDaoSession(db, type, daoConfigMap);
	}

}
