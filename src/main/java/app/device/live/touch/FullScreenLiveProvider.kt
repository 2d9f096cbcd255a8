/*
 * Binds the full-screen live item for type 3. Unlike the list providers it installs the
 * TransformCallback passed in by the caller rather than the inherited touchCallback, and sets no
 * touch listener or delayed touch task; the callback is set only after the pending bindings have
 * run. The surface is still tagged with the node for the inherited attach and detach hooks.
 */
package app.device.live.touch

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import com.module.device.databinding.ItemFullScreenLiveBinding
import com.module.videoplayer.RSSurfaceView

public class FullScreenLiveProvider(
    owner: LifecycleOwner,
    appUuid: String,
    callback: RSSurfaceView.TransformCallback
) : BasePlayProvider(owner, appUuid) {
    public val lifecycleOwner: LifecycleOwner = owner
    public val callback: RSSurfaceView.TransformCallback = callback

    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.item_full_screen_live
    }

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val binding = DataBindingUtil.bind<ItemFullScreenLiveBinding>(helper.itemView)
        if (binding != null) {
            binding.setVariable(6, item)
            binding.surfaceView.setTag(com.module.device.R.id.preview_player_id, item)
            binding.setLifecycleOwner(lifecycleOwner)
            binding.executePendingBindings()
            binding.surfaceView.setTransformCallback(callback)
        }
    }
}
