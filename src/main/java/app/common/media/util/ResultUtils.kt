package app.common.media.util

object ResultUtils {
    /** The preview stream to ask for: the sub stream where there is one, else main, else mobile. */
    @JvmStatic
    fun getStreamType(hasSub: Boolean, hasMain: Boolean, hasMobile: Boolean): String = when {
        hasSub -> "sub stream"
        hasMain -> "main stream"
        hasMobile -> "mobile stream"
        else -> "sub stream"
    }
}
