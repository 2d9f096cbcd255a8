package app.message.filter.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** One alarm type or device (deviceId is its cloud id) on the filter page. */
class FilterSecondNode(val title: String, val deviceId: String, @JvmField var checked: Boolean, val children: MutableList<BaseNode>? = null) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>? get() = children
}
