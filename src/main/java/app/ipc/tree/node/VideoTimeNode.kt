/*
 * An expandable header node, titled by a time, that holds selection-mode flags and its child
 * record nodes.
 */
package app.ipc.tree.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class VideoTimeNode(
    @JvmField val title: String,
    @JvmField var isSelecting: Boolean,
    @JvmField var isSelected: Boolean,
    override val childNode: MutableList<BaseNode>?
) : BaseExpandNode()
