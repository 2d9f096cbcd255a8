/*
 * Binds the device list item layout for item type 0: it passes the node to the binding, gives the
 * surface the shared touchCallback, tags the surface with the node, and queues the delayed touch
 * task through attachTouchHandlers. When bind yields null the item is left unbound.
 */
package app.device.live.touch

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.device.live.entity.BasePlayEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.device.R
import com.module.device.databinding.DeviceListItemBinding

public class DeviceListProvider(
    owner: LifecycleOwner,
    appUuid: String
) : BasePlayProvider(owner, appUuid) {
    public val lifecycleOwner: LifecycleOwner = owner

    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.device_list_item
    }

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val binding = DataBindingUtil.bind<DeviceListItemBinding>(helper.itemView)
        if (binding != null) {
            binding.setVariable(6, item)
            binding.surfaceView.setTransformCallback(touchCallback)
            // The tag must be in place before attach or touch handling, since both read it back.
            binding.surfaceView.setTag(com.module.device.R.id.preview_player_id, item)
            val playEntity = item as BasePlayEntity
            attachTouchHandlers(binding.surfaceView, playEntity)
            binding.setLifecycleOwner(lifecycleOwner)
            binding.executePendingBindings()
        }
    }
}
