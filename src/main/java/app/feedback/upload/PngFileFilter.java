/*
 * File filter that accepts files whose names end in ".png", shared through INSTANCE.
 */
package app.feedback.upload;

import java.io.File;
import java.io.FileFilter;

public final class PngFileFilter implements FileFilter {

    public static final PngFileFilter INSTANCE = new PngFileFilter();

    @Override
    public final boolean accept(File pathname) {
        String name = pathname.getName();
        // The match is case sensitive, so "a.PNG" is rejected, and a directory named "x.png" is
        // accepted.
        return name.endsWith(".png");
    }
}
