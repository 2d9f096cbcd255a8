package app.glide.thumb;

import g.d.a.n.u.d0.a.b;
import g.h.c.w.k0;

import java.io.File;

/**
 * Stores the path of a written file under the thumbnail key.
 */
public final class ThumbnailPathSaver implements b {

    public final String thumbnail;

    public ThumbnailPathSaver(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean a(File file) {
        k0.v(thumbnail, file.getPath());
        // Always returns true, whatever the file is.
        return true;
    }
}
