package app.albums.model;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts files that are not empty and not directories
 */
public final class NonEmptyFileFilter implements FileFilter {
    /**
     * Stateless, so this single shared instance can be reused anywhere.
     */
    public static final NonEmptyFileFilter INSTANCE = new NonEmptyFileFilter();

    @Override
    public final boolean accept(File it) {
        return it.length() != 0 && !it.isDirectory();
    }
}
