package app.message.filter.model

import com.chad.library.adapter.base.entity.node.BaseNode

/** A channel under a device on the filter page. */
class FilterThirdNode(val title: String, var checked: Boolean) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() = null
}
