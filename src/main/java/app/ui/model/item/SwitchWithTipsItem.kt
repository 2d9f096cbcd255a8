/*
 * Switch row with an extra sub-label, built on SwitchItem and passing its own label up as the
 * overridden property.
 */
package app.ui.model.item

import com.chad.library.adapter.base.entity.node.BaseNode

class SwitchWithTipsItem(override val id: Int,
                         override var label: String,
                         val subLabel: String,
                         itemType: Int) :
        SwitchItem(id, label, itemType) {

    /**
     * Shadows SwitchItem's private children; childNode returns this list, so the parent's list stays
     * unused.
     */
    private val children = mutableListOf<BaseNode>()
    override val childNode = children

    /**
     * Adds subLabel to the id, label and itemType check; a plain SwitchItem never equals one of
     * these since the is-check requires this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchWithTipsItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (subLabel != other.subLabel) return false
        if (itemType != other.itemType) return false

        return true
    }

    /**
     * Hash fields follow the equals order so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + subLabel.hashCode()
        result = 31 * result + itemType
        return result
    }

    override fun toString() = "SwitchWithTipsItem(id=$id, label=$label, subLabel=$subLabel, itemType=$itemType)"
}
