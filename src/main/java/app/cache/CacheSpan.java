/*
 * Immutable record of one byte range of a cached key, ordered by key and then by start position; a
 * span counts as cached exactly when it has a file.
 */
package app.cache;

import androidx.annotation.Nullable;

import java.io.File;

public class CacheSpan implements Comparable<CacheSpan>
{

	public final String key;
	public final long position;
	public final long length;
	public final boolean isCached;
	@Nullable
	public final File file;
	public final long lastTouchTimestamp;

	public CacheSpan( String key, long position, long length, long lastTouchTimestamp, @Nullable File file )
	{
		this.key = key;
		this.position = position;
		this.length = length;
		// A null file makes the span uncached.
		this.isCached = file != null;
		this.file = file;
		this.lastTouchTimestamp = lastTouchTimestamp;
	}

	@Override
	public String toString()
	{
		return "[" + position + ", " + length + "]";
	}
	@Override
	public int compareTo( CacheSpan other )
	{
		if ( !this.key.equals( other.key ) )
			return this.key.compareTo( other.key );
		// The long difference is reduced to -1, 0 or 1 rather than cast, since casting it to int
		// could flip its sign; positions 10 and 4 give 1.
		long result = this.position - other.position;
		return result == 0 ? 0 : result < 0 ? -1 : 1;
	}

}
