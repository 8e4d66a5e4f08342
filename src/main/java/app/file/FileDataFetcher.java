/*
 * Wraps an existing File as a Glide Resource, returning it unchanged from get and reporting its
 * runtime class, a fixed size and no cleanup on recycle.
 */
package app.file;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileDataFetcher implements Resource {

  public final Object file;

  public FileDataFetcher(File file) {
    Objects.requireNonNull(file, "Argument must not be null");
    this.file = file;
  }

  @Override
  public void recycle() {
    // Nothing to clean up.
  }

  @Override
  public final Object get() {
    return file;
  }

  @Override
  public Class getResourceClass() {
    return file.getClass();
  }

  @Override
  public final int getSize() {
    // The size is 1 regardless of file length, so size-based cache accounting counts each entry as
    // one unit.
    return 1;
  }
}
