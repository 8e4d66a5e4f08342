// Stand-in for the bitmap loader of the media3 copy inside the BidMachine ad SDK (not served).
// The app's merged MusicPlaylistCallable names its load step in mode 0; nothing in the app
// starts that mode. Here the load reads the URI's bytes and decodes them.
package io.bidmachine.media3.datasource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class DataSourceBitmapLoader {

    public static Bitmap Ԫ(DataSourceBitmapLoader loader, Uri uri) throws IOException {
        try (InputStream in = new URL(uri.toString()).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return bitmap;
        }
    }
}
