package app.account.settings.node

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.account.settings.model.GroupItem
import com.module.usermanager.R
import g.f.a.a.a.o.c.b

class NodeTitleProvider : NodeProvider() {
    override fun b(helper: BaseViewHolder, node: b) {
        // Only GroupItem nodes are expected here, and other nodes fail this cast.
        val item = node as GroupItem
        helper.setText(R.id.item_node_title, item.title)
    }

    /**
     * This value differs from DeviceNodeChildProvider's 2.
     */
    override fun d(): Int {
        return 1
    }

    override fun e(): Int {
        return R.layout.item_node_title
    }
}
