/*
 * Renders group header rows of the node list by binding a GroupItem's title into item_node_title,
 * under view type 1, distinct from the device rows' type 2.
 */
package app.account.settings.node

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.account.settings.model.GroupItem
import com.module.usermanager.R
import com.chad.library.adapter.base.entity.node.BaseNode

class NodeTitleProvider : NodeProvider() {
    override fun convert(helper: BaseViewHolder, node: BaseNode) {
        val item = node as GroupItem
        helper.setText(R.id.item_node_title, item.title)
    }

    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.item_node_title
    }
}
