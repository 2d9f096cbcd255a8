/*
 * Binds the NVR item layout for type 1, whose surface is exposed as videoSurface: the node goes to
 * the binding and the surface tag, the surface gets the inherited touchCallback, and
 * attachTouchHandlers swaps in a fresh touch listener and queues the delayed touch task. A null
 * binding leaves the item untouched.
 */
package app.device.live.touch

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.device.live.entity.BasePlayEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import com.module.device.databinding.DeviceListNvrItemBinding

public class NvrProvider(
    owner: LifecycleOwner,
    appUuid: String
) : BasePlayProvider(owner, appUuid) {
    public val lifecycleOwner: LifecycleOwner = owner

    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.device_list_nvr_item
    }

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val binding = DataBindingUtil.bind<DeviceListNvrItemBinding>(helper.itemView)
        if (binding != null) {
            binding.setVariable(6, item)
            binding.videoSurface.setTransformCallback(touchCallback)
            binding.videoSurface.setTag(com.module.device.R.id.preview_player_id, item)
            val playEntity = item as BasePlayEntity
            attachTouchHandlers(binding.videoSurface, playEntity)
            binding.setLifecycleOwner(lifecycleOwner)
            binding.executePendingBindings()
        }
    }
}
