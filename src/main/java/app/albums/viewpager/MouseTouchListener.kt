/*
 * Forwards each transform gesture on the player surface to the native session as a mouse event
 * carrying position, scale and event tag. It then posts on the viewpager_touch_enable bus whether
 * paging may react to touches, which is true while the surface is not scaling.
 */
package app.albums.viewpager

import app.core.manager.CoreManager
import app.livebus.BusFactory
import com.module.albums.fragment.viewpager.VideoPagerFragment
import com.module.videoplayer.RSSurfaceView
import com.ralrivia.sdk.JniHandler
import java.util.Objects

internal class MouseTouchListener(private val fragment: VideoPagerFragment) : RSSurfaceView.TransformCallback {
    override fun onTransform(
        relativeX: Float,
        relativeY: Float,
        relativeScale: Float,
        eventTag: Int,
        surfaceView: RSSurfaceView
    ) {
        // player!! throws if the fragment has no player. A 0 handle skips only the native call;
        // the bus post below still happens.
        if (fragment.player!!.handle != 0L) {
            val session = fragment.player!!.handle
            if (session == 0L) {
                throw IllegalArgumentException("checkSession msg: mouseEvent session is 0L, please check")
            }
            Objects.requireNonNull(CoreManager.instance!!.playManager)
            JniHandler.rs_android_mouse_event(session, relativeX, relativeY, relativeScale, eventTag, 0)
        }
        BusFactory.getBus("viewpager_touch_enable", Boolean::class.java)
            .postValue(!surfaceView.scaling)
    }
}
