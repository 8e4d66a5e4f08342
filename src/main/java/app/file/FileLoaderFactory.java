/*
 * A Glide ResourceDecoder from File to File that accepts every model and decodes it by wrapping
 * the same File in a FileDataFetcher, ignoring the requested width, height and options.
 */
package app.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public class FileLoaderFactory implements ResourceDecoder<File, File> {

  @Override
  public boolean handles(@NonNull File model, @NonNull Options options) throws IOException {
    // There is no check of existence, readability or file type, so this decoder claims every File
    // it is offered.
    return true;
  }

  @Override
  public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options)
      throws IOException {
    return new FileDataFetcher(model);
  }
}
