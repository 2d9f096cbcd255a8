/*
 * Row with two optional sub-labels, one below the label and one at the end, each with its own
 * visibility Int. Its liveData carries a ValueHolder<Unit>, so only the holder's selected flag
 * holds information.
 */
package app.ui.model.item

import app.ui.model.ValueHolder

class NextItem(override val id: Int,
               var label: String,
               itemType: Int,
               val subLabelForBottom: String,
               val visibilitySubLabelForBottom: Int,
               val subLabelForEnd: String,
               val visibilitySubLabelForEnd: Int) : BaseItem<ValueHolder<Unit>>(id, label, itemType) {


    /**
     * Compares id, label, itemType and both sub-label pairs; whatever the liveData holds is
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (itemType != other.itemType) return false
        if (subLabelForBottom != other.subLabelForBottom) return false
        if (visibilitySubLabelForBottom != other.visibilitySubLabelForBottom) return false
        if (subLabelForEnd != other.subLabelForEnd) return false
        if (visibilitySubLabelForEnd != other.visibilitySubLabelForEnd) return false

        return true
    }

    /**
     * Hash order matches equals order, so equal items always hash alike; for id 3 and label hash
     * 4, the second step gives 31 * 3 + 4 = 97.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + itemType
        result = 31 * result + subLabelForBottom.hashCode()
        result = 31 * result + visibilitySubLabelForBottom
        result = 31 * result + subLabelForEnd.hashCode()
        result = 31 * result + visibilitySubLabelForEnd
        return result
    }

    override fun toString() = "NextItem(id=$id, label=$label, itemType=$itemType, " +
            "subLabelForBottom=$subLabelForBottom, visibilitySubLabelForBottom=$visibilitySubLabelForBottom, " +
            "subLabelForEnd=$subLabelForEnd, visibilitySubLabelForEnd=$visibilitySubLabelForEnd)"
}
