package app.glide.thumb;

import com.bumptech.glide.load.engine.cache.DiskCache;
import g.h.c.w.k0;

import java.io.File;

/**
 * Stores the path of a written file under the thumbnail key.
 */
public final class ThumbnailPathSaver implements DiskCache.Writer {

    public final String thumbnail;

    public ThumbnailPathSaver(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean write(File file) {
        k0.v(thumbnail, file.getPath());
        // Always returns true, whatever the file is.
        return true;
    }
}
