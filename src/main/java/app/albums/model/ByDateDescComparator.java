/*
 * Orders album items by timeStamp in descending order, so larger stamps come first; both arguments
 * must be AlbumInfo.
 */
package app.albums.model;

import java.util.Comparator;

/**
 * Sorts the album list by time stamp, newest first
 */
public final class ByDateDescComparator implements Comparator {
    public static final ByDateDescComparator INSTANCE = new ByDateDescComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        AlbumInfo first = (AlbumInfo) o1;
        AlbumInfo second = (AlbumInfo) o2;
        long fd = first.timeStamp;
        long sd = second.timeStamp;
        // The stamps are compared directly instead of subtracted, so a long difference never
        // overflows an int. Example: stamps 200 and 100 give -1.
        return fd > sd ? -1 : (fd == sd ? 0 : 1);
    }
}
