/*
 * Passes each transform on the preview surface (x, y, scale, action) to
 * JniHandler.rs_android_mouse_event for the fragment's session handle, with 0 as the last
 * argument; a handle of 0 ends the call early.
 */
package app.ipc.listener

import app.core.manager.CoreManager
import com.client.ipc.fragment.IpcPreviewFragment
import com.module.videoplayer.RSSurfaceView
import com.ralrivia.sdk.JniHandler

class PreviewMouseListener(private val fragment: IpcPreviewFragment) : RSSurfaceView.TransformCallback {
    override fun onTransform(x: Float, y: Float, scale: Float, action: Int, surfaceView: RSSurfaceView) {
        if (fragment.baseSession!!.handle == 0L) {
            return
        }
        val session = fragment.baseSession!!.handle
        require(session != 0L) { "checkSession msg: mouseEvent session is 0L, please check" }
        // The !! throws if CoreManager has no instance.
        CoreManager.instance!!
        JniHandler.rs_android_mouse_event(session, x, y, scale, action, 0)
    }
}
