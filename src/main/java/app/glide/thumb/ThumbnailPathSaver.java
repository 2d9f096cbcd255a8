/*
 * Glide disk-cache writer that fills the cache file by decoding the held thumbnail string into
 * that file's path.
 */
package app.glide.thumb;

import com.bumptech.glide.load.engine.cache.DiskCache;
import app.util.CommonUtils;

import java.io.File;

public final class ThumbnailPathSaver implements DiskCache.Writer {

    public final String thumbnail;

    public ThumbnailPathSaver(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean write(File file) {
        CommonUtils.decodeToFile(thumbnail, file.getPath());
        return true;
    }
}
