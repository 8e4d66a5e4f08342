// Stand-in for libpag's PAGFile (a PAG animation file; libpag is not served). It keeps the
// file's bytes and decodes nothing: the PAGView stand-in renders no frames.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    public final String path;
    public final byte[] data;

    PAGFile(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    /**
     * Reads an asset; null when it can't be read, as a failed load gives.
     */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new PAGFile(path, out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }
}
