/*
 * Open switch row whose label subclasses may override and whose mutable list is its tree children.
 */
package app.ui.model.item

import com.chad.library.adapter.base.entity.node.BaseNode

open class SwitchItem(override val id: Int, open var label: String, itemType: Int) :
        BaseItem<Boolean>(id, label, itemType) {

    private val children = mutableListOf<BaseNode>()
    override val childNode = children
}
