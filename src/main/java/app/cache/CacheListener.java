/*
 * Adds callbacks for cache initialization and file start, and whether span touches are needed.
 */
package app.cache;

import com.google.android.exoplayer2.upstream.cache.Cache;

public interface CacheListener extends Cache.Listener {

	void onCacheInitialized();

	void onStartFile( Cache cache, String key, long position, long length );

	boolean requiresCacheSpanTouches();

}
