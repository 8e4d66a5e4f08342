/*
 * Holds metadata as a map of named values plus a list of keys marked removed; the static helper
 * sets the length entry and clears its removed mark.
 */
package app.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ContentMetadata
{

	public final Map<String, Object> values;
	public final List<String> removedKeys;

	//Sets the content length.

	public static ContentMetadata setContentLength( ContentMetadata metadata, long length )
	{
		Long boxedLength = length;
		Map<String, Object> metadataValues = metadata.values;
		Objects.requireNonNull( boxedLength );
		metadataValues.put( "exo_len", boxedLength );
		// This keeps the key from being both set and listed as removed.
		metadata.removedKeys.remove( "exo_len" );
		return metadata;
	}

	public ContentMetadata()
	{
		this.values = new HashMap<>();
		this.removedKeys = new ArrayList<>();
	}
}
