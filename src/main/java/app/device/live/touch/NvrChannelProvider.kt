/*
 * Binds the NVR channel item layout for type 2, following the same steps as the device list
 * provider: the node goes to the binding and the surface tag, the surface gets the inherited
 * touchCallback, and attachTouchHandlers replaces the touch listener and queues the 5000 ms task.
 */
package app.device.live.touch

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.device.live.entity.BasePlayEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import com.module.device.databinding.DeviceListNvrChannelItemBinding

public class NvrChannelProvider(
    owner: LifecycleOwner,
    appUuid: String
) : BasePlayProvider(owner, appUuid) {
    public val lifecycleOwner: LifecycleOwner = owner

    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.device_list_nvr_channel_item
    }

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val binding = DataBindingUtil.bind<DeviceListNvrChannelItemBinding>(helper.itemView)
        if (binding != null) {
            binding.setVariable(6, item)
            binding.surfaceView.setTag(com.module.device.R.id.preview_player_id, item)
            binding.surfaceView.setTransformCallback(touchCallback)
            val playEntity = item as BasePlayEntity
            attachTouchHandlers(binding.surfaceView, playEntity)
            binding.setLifecycleOwner(lifecycleOwner)
            // executePendingBindings applies the bound node at once rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
