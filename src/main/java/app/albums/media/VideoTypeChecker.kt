/*
 * Returns true only for the exact, case-sensitive extensions .mp4 and .rf.
 */
package app.albums.media

internal object VideoTypeChecker {
    fun isVideoType(type: String): Boolean = type == ".mp4" || type == ".rf"
}
