/*
 * Switches the preview between fullscreen and normal. It records the flag, adjusts the player
 * session and sets the orientation. It enables back interception only while fullscreen. Nothing
 * happens if the fragment has no activity.
 */
package app.ipc.listener

import app.player.surface.BasePlayer
import com.client.ipc.fragment.IpcPreviewFragment
import com.tencent.mars.xlog.Log

class FullScreenAction(private val fragment: IpcPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val isFullScreen = if (it) 1 else 0
        val activity = fragment.activity
        activity?.run {
            fragment.isFullScreen = it
            if (fragment.baseSession != null) {
                fragment.baseSession!!.setDestroyGate(FalseSupplier)
                fragment.baseSession!!.surfaceMode = BasePlayer.SurfaceMode.OTHER_SURFACE
            }
            // true gives 1 xor 1 = 0, which is landscape, and false gives 1, which is portrait.
            requestedOrientation = isFullScreen xor 1
            Log.e("IpcPreviewFragment", "fullScreen: $it")
            if (fragment.backPressedCallback != null) {
                fragment.backPressedCallback!!.isEnabled = isFullScreen != 0
            }
        }
    }
}
