/*
 * Renders device rows of the node list with item_node_child. Each DeviceItem shows its title, and
 * the local device gets a " (This Device)" suffix with its icon hidden.
 */
package app.account.settings.node

import android.view.View
import android.widget.ImageView
import app.account.settings.model.DeviceItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.usermanager.R
import com.chad.library.adapter.base.entity.node.BaseNode

class DeviceNodeChildProvider : NodeProvider() {
    override fun convert(helper: BaseViewHolder, node: BaseNode) {
        val item = node as DeviceItem
        helper.setText(R.id.item_device_name, item.title)
        val imageView = helper.getView<ImageView>(R.id.item_icon)
        // Visibility is set on both branches because view holders are recycled; a reused
        // local-device row would otherwise keep its icon hidden.
        if (item.localDevice) {
            helper.setText(R.id.item_device_name, item.title + " (This Device)")
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
        }
    }

    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.item_node_child
    }
}
