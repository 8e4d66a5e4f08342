package app.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import resource.AlbumFragment;

import decoder.LoadingIndicator;
import decoder.LibraryFragment;

public class FileLoaderFactory implements LoadingIndicator<File> {

  @Override
  public boolean handles(@NonNull File model, @NonNull LibraryFragment options) throws IOException {
    // Accepts every File without checking that it exists or is readable, so every File model gets
    // a fetcher.
    return true;
  }

  @Override
  public AlbumFragment buildFetcher(@NonNull File model, int width, int height, @NonNull LibraryFragment options)
      throws IOException {
    return new FileDataFetcher(model);
  }
}
