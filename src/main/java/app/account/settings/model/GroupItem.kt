/*
 * Expandable list group node holding a title and the child nodes listed under it.
 */
package app.account.settings.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class GroupItem(
    override val childNode: MutableList<BaseNode>?,
    val title: String,
) : BaseExpandNode() {
}
