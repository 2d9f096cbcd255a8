/*
 * Binds time header rows, view type 0, to VideoTimeNode data. It attaches a listener to the check
 * icon that receives the node and this provider.
 */
package app.ipc.tree.node

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.ipc.R
import com.client.ipc.databinding.ItemVideoTimeBinding

class VideoTimeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_video_time

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val binding: ItemVideoTimeBinding? = DataBindingUtil.bind(helper.itemView)
        binding?.apply {
            executePendingBindings()
            setItem(data as VideoTimeNode)
            // A new listener on each bind ties the recycled icon to the current node.
            checkIcon.setOnClickListener(NodeClickListener(data, this@VideoTimeProvider))
        }
    }
}
