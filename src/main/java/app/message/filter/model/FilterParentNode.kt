package app.message.filter.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** A heading of the filter page: alarm types or devices. */
class FilterParentNode(val title: String, val children: MutableList<BaseNode>) : BaseExpandNode() {
    init {
        isExpanded = true
    }

    override val childNode: MutableList<BaseNode> get() = children
}
