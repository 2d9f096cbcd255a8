/*
 * Open check row that can hold child nodes through its own mutable list.
 */
package app.ui.model.item

import com.chad.library.adapter.base.entity.node.BaseNode

open class NodeCheckItem(override val id: Int, var label: String, itemType: Int) :
        BaseItem<Boolean>(id, label, itemType) {

    private val children = mutableListOf<BaseNode>()
    override val childNode = children

}
