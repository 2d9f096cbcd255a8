/*
 * Check row whose liveData carries a list of multi-type entities; equality uses only id, label and
 * itemType.
 */
package app.ui.model.item

import com.chad.library.adapter.base.entity.MultiItemEntity

class RecyclerCheckItem(override val id: Int, var label: String, itemType: Int) :
        BaseItem<List<MultiItemEntity>>(id, label, itemType) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecyclerCheckItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (itemType != other.itemType) return false

        return true
    }

    /**
     * For id 2, label hash h and itemType 3 the result is (31 * 2 + h) * 31 + 3 = 1925 + 31h.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + itemType
        return result
    }

    override fun toString() = "RecyclerCheckItem(id=$id, label=$label, itemType=$itemType)"
}
