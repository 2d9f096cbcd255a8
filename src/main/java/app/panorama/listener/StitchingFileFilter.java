/*
 * Filename filter that accepts names starting with "stitching_" and ending with ".png", matched
 * case-sensitively and ignoring the directory; "stitching_2.png" passes, "stitching_2.PNG" does
 * not.
 */
package app.panorama.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FilenameFilter;

public final class StitchingFileFilter implements FilenameFilter {
    public static final StitchingFileFilter INSTANCE = new StitchingFileFilter();

    @Override
    public final boolean accept(File file, String name) {
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return StringsKt.startsWith(name, "stitching_", false) && StringsKt.endsWith(name, ".png", false);
    }


}
