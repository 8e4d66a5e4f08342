package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import cache.CacheDirs;

/**
 * Copies the cache file of a song (named by the md5 of its id) to the given path and returns
 * that path. The kind is kept as the caller gives it (the only caller passes 2).
 */
public final class CopyFileTask implements Callable<String> {
    public final String name;
    public final String targetPath;
    public final int kind;

    public CopyFileTask(String name, String targetPath, int kind) {
        this.name = name;
        this.targetPath = targetPath;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        File target = new File(targetPath);
        CacheDirs.ensureDir();
        try (InputStream in = new FileInputStream(CacheDirs.getCachePath(name));
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target.getPath();
    }
}
