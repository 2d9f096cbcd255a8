/*
 * Switches the playback screen between landscape for full screen and portrait, and updates the
 * status bar and back-press callback to match.
 */
package app.ipc.listener

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import com.client.ipc.fragment.IpcPlaybackFragment

class PlaybackOrientationHandler(private val fragment: IpcPlaybackFragment) : (Boolean) -> Unit {
    override fun invoke(fullScreen: Boolean) {
        // With no activity attached, nothing changes, including the status bar and callback.
        val activity = fragment.activity ?: return
        activity.requestedOrientation =
            if (fullScreen) SCREEN_ORIENTATION_LANDSCAPE else SCREEN_ORIENTATION_PORTRAIT
        fragment.apply {
            applyStatusBar(fullScreen)
            backPressedCallback?.isEnabled = fullScreen
        }
    }
}
