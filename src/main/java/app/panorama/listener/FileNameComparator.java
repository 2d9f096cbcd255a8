/*
 * Sorts file names with plain String.compareTo, which compares character by character, so
 * "stitching_10.png" comes before "stitching_2.png".
 */
package app.panorama.listener;

import java.util.Comparator;

public final class FileNameComparator implements Comparator<String> {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(String f1, String f2) {
        // A null f2 makes this check throw before any comparison.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(f2, "f2");
        return f1.compareTo(f2);
    }
}
