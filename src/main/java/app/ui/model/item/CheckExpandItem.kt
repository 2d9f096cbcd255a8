/*
 * Expandable check row whose children list is exposed as its tree children. Equality and hashing
 * cover only the constructor values. The selection state in liveData, enabled and the child list
 * do not affect them, while reassigning label or checkStatusDrawable does.
 */
package app.ui.model.item

import com.chad.library.adapter.base.entity.node.BaseNode

class CheckExpandItem(override val id: Int,
                      var label: String,
                      val subLabel: String,
                      val visibilitySubLabel: Int,
                      val visibilityExpand: Int,
                      val hasHeadTab: Int,
                      var checkStatusDrawable : Int,
                      itemType: Int) : BaseItem<Boolean>(id, label, itemType) {

    val children = mutableListOf<BaseNode>()

    /**
     * childNode returns this same list, so adding to children changes the node's subtree directly.
     */
    override val childNode = children

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckExpandItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (subLabel != other.subLabel) return false
        if (visibilitySubLabel != other.visibilitySubLabel) return false
        if (visibilityExpand != other.visibilityExpand) return false
        if (hasHeadTab != other.hasHeadTab) return false
        if (checkStatusDrawable != other.checkStatusDrawable) return false
        if (itemType != other.itemType) return false

        return true
    }

    /**
     * Folds each field with the multiplier 31 in the order equals checks them; for id 1 and a
     * label hash of 5, the first two steps give 31 * 1 + 5 = 36, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + subLabel.hashCode()
        result = 31 * result + visibilitySubLabel
        result = 31 * result + visibilityExpand
        result = 31 * result + hasHeadTab
        result = 31 * result + checkStatusDrawable
        result = 31 * result + itemType
        return result
    }

    override fun toString() = "CheckExpandItem(id=$id, label=$label, subLabel=$subLabel, " +
            "visibilitySubLabel=$visibilitySubLabel, visibilityExpand=$visibilityExpand, " +
            "hasHeadTab=$hasHeadTab, checkStatusDrawable=$checkStatusDrawable, itemType=$itemType)"

}
