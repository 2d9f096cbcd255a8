/*
 * Forwards transform gestures from the playback surface, with position, scale and action, to the
 * native SDK using the player's handle as the session. This happens only while a player exists and
 * is paused.
 */
package app.ipc.listener

import app.core.manager.CoreManager
import com.client.ipc.fragment.IpcPlaybackFragment
import com.module.videoplayer.RSSurfaceView
import com.ralrivia.sdk.JniHandler

class MouseEventForwarder(private val fragment: IpcPlaybackFragment) : RSSurfaceView.TransformCallback {
    override fun onTransform(x: Float, y: Float, scale: Float, action: Int, surfaceView: RSSurfaceView) {
        if (fragment.player != null && fragment.player!!.isPaused) {

            val session = fragment.player!!.handle
            // A zero handle throws IllegalArgumentException instead of reaching native code.
            require(session != 0L) {
                "checkSession msg: mouseEvent session is 0L, please check"
            }
            CoreManager.instance!!.playManager

            JniHandler.rs_android_mouse_event(session, x, y, scale, action, 0)
        }
    }
}
