/*
 * Check row that is also a tree parent: its liveData carries a list of nodes and its own child
 * list is the subtree. Equality ignores children, so items with different children still match on
 * id, label and itemType.
 */
package app.ui.model.item

import com.chad.library.adapter.base.entity.node.BaseNode

class RecyclerNodeCheckItem(override val id: Int, var label: String, itemType: Int) :
    BaseItem<List<BaseNode>>(id, label, itemType) {

    private val children = mutableListOf<BaseNode>()

    override val childNode = children

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecyclerNodeCheckItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + itemType
        return result
    }

    override fun toString() = "RecyclerNodeCheckItem(id=$id, label=$label, itemType=$itemType)"
}
