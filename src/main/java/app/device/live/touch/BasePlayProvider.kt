/*
 * Shared base for providers whose items hold a player surface. Each subclass's convert tags the
 * RSSurfaceView with its BasePlayEntity, and touchCallback and the attach and detach hooks read
 * that tag back to reach the player. Attach records the parent ViewGroup, sets the player's
 * message id and registers the player on the surface holder; detach removes that registration,
 * hides controls and may clear parentView. Touch transforms go to the native mouse-event call and
 * switch whether the parent may intercept touches.
 */
package app.device.live.touch

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.core.manager.CoreManager
import app.json2.RecordMode
import app.device.live.entity.BasePlayEntity
import app.common.util.ResultUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.videoplayer.RSSurfaceView
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log

public abstract class BasePlayProvider(
    owner: LifecycleOwner,
    appUuid: String
) : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    public val owner: LifecycleOwner = owner
    public val appUuid: String = appUuid
    public var parentView: ViewGroup? = null

    public val logTag: String = "BasePlayProvider"
    /**
     * Keyed weakly by surface view so a view dropped by the list is not kept reachable through its
     * queued task; holds the latest task per view so a rebind can cancel it.
     */
    private val pendingTouchTasks = java.util.WeakHashMap<RSSurfaceView, Runnable>()
    public val touchCallback: RSSurfaceView.TransformCallback =
        object : RSSurfaceView.TransformCallback {
            override fun onTransform(
                x: Float,
                y: Float,
                pressure: Float,
                action: Int,
                surfaceView: RSSurfaceView
            ) {
                // The tag is set by each subclass's convert; a surface without it fails this cast.
                val entity = surfaceView.getTag(com.module.device.R.id.preview_player_id) as BasePlayEntity
                val handle = entity.player!!.handle
                // A handle of 0 means no native session, so the event is dropped and parent
                // interception is left as it was.
                if (handle != 0L) {
                    // Session guard; the branch above already excludes 0L
                    if (handle == 0L) {
                        throw IllegalArgumentException("checkSession msg: mouseEvent session is 0L, please check")
                    }
                    CoreManager.instance
                    JniHandler.rs_android_mouse_event(handle, x, y, pressure, action, 0)
                    // While the surface is zoomed the parent is told not to intercept, so drags
                    // pan the image instead of scrolling the list.
                    if (surfaceView.isScale) {
                        parentView?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parentView?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only regular item views carry a player surface
        if (holder.getItemViewType() != 268436275 &&
            holder.getItemViewType() != 268435729 &&
            holder.getItemViewType() != 268436821 &&
            holder.getItemViewType() != 268436002
        ) {
            // When getAdapter() is null nothing is attached, and parentView keeps whatever the previous
            // attach stored.
            if (getAdapter() == null) {
                return
            }
            val parent = holder.itemView.parent
            parentView = parent as ViewGroup

            val surfaceView = holder.getView<RSSurfaceView>(com.module.device.R.id.surface_view)
            // Reads back the entity tagged in convert, so convert must have run before the view
            // attaches.
            val entity = surfaceView.getTag(com.module.device.R.id.preview_player_id) as BasePlayEntity
            val player = entity.player!!
            // The message id ties the player to live mode, this provider's app id and the entity's
            // channel.
            player.msgId = ResultUtils.buildMsgId(
                RecordMode.Live,
                appUuid,
                entity.channel
            )

            if (player.started) {
                entity.showControls()
            }

            Log.d(logTag, "onViewAttachedToWindow did: " + player.did)
            // Registering the player on the surface holder lets it follow surface creation and
            // destruction; the detach hook removes it again.
            surfaceView.holder.addCallback(player)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.getItemViewType() != 268436275 &&
            holder.getItemViewType() != 268435729 &&
            holder.getItemViewType() != 268436821 &&
            holder.getItemViewType() != 268436002
        ) {
            // Cleared only once no other item remains in the parent, so interception calls are
            // skipped until the next attach.
            val detachedParent = holder.itemView.parent as? ViewGroup
            if (detachedParent != null && detachedParent.childCount <= 1) {
                parentView = null
            }

            val surfaceView = holder.getView<RSSurfaceView>(com.module.device.R.id.surface_view)
            val entity = surfaceView.getTag(com.module.device.R.id.preview_player_id) as BasePlayEntity
            // Skipped while surfaceResetPending is set, so a detach in that state leaves the play
            // flag as it is.
            if (!entity.surfaceResetPending) {
                entity.resetPlayFlag()
            }
            Log.d(logTag, "onViewDetachedFromWindow did: " + entity.player!!.did)
            surfaceView.holder.removeCallback(entity.player)
            entity.hideControls()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public fun attachTouchHandlers(surfaceView: RSSurfaceView, playEntity: BasePlayEntity) {
        // Each bind replaces the touch listener and the pending task 5000 ms out. Rebinding the
        // same view drops the task queued by the earlier bind.
        val touchTask = TouchPlayTask(playEntity)
        pendingTouchTasks.put(surfaceView, touchTask)?.let { surfaceView.removeCallbacks(it) }
        surfaceView.setOnTouchListener(TouchPlayListener(playEntity))
        surfaceView.postDelayed(touchTask, 5000L)
    }
}
