/*
 * Passes transform events (x, y, delta, full) from a preview surface to the native layer for the
 * play entity tagged on that view. It then disables pager swiping while the view is scaling, so
 * the gesture does not turn the page.
 */
package app.device.devicelist.handlers

import app.core.manager.CoreManager
import app.device.live.entity.BasePlayEntity
import com.module.device.R
import com.module.device.devicelist.FullScreenLiveActivity
import com.module.videoplayer.RSSurfaceView
import com.ralrivia.sdk.JniHandler

// 转发的 lambda：RSSurfaceView 双指缩放变换回调
class FullScreenMouseEventListener(private val activity: FullScreenLiveActivity) : RSSurfaceView.TransformCallback {
    override fun onTransform(x: Float, y: Float, delta: Float, full: Int, surfaceView: RSSurfaceView) {
        val tag = surfaceView.getTag(R.id.preview_player_id)
        if (tag is BasePlayEntity) {
            val session = tag.player!!.handle
            // Views without a BasePlayEntity tag are ignored. A zero handle skips the native call
            // but still updates pager input.
            if (session != 0L) {
                if (session == 0L) {
                    throw IllegalArgumentException("checkSession msg: " + "mouseEvent" + " session is 0L, please check")
                }
                CoreManager.instance!!.playManager
                JniHandler.rs_android_mouse_event(session, x, y, delta, full, 0)
            }
            activity.binding.videoPager.isUserInputEnabled = !surfaceView.isScaling
        }
    }
}
