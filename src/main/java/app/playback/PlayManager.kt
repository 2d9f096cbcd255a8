package app.playback

import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log

/**
 * Recording file playback
 * Used to stop playback
 */
class PlayManager {
    /**
     * Stop playback.
     * @param playHandle Playback handle
     * @return true if the native call returned 0
     */
    fun stopPlayback(playHandle: Long): Boolean {
        // Logged at error level, so it shows even when debug output is filtered out.
        Log.e("PlayManager", "stopPlay: $playHandle")
        val nRet = JniHandler.rs_stop_playback(playHandle)
        // Only 0 means success. Any other native result, positive or negative, returns false.
        return nRet == 0
    }
}
