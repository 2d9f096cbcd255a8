/*
 * Flat check row with an optional sub-label whose visibility is passed as an Int.
 */
package app.ui.model.item

class CheckItem(override val id: Int, var label: String, val subLabel: String,
                    val visibilitySubLabel : Int, itemType: Int) :
    BaseItem<Boolean>(id, label, itemType) {
    /**
     * touched starts false and, like enabled and liveData, is left out of equals and hashCode.
     */
    var touched = false


    /**
     * Matches on id, label, sub-label, its visibility and itemType; the check state itself is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (subLabel != other.subLabel) return false
        if (visibilitySubLabel != other.visibilitySubLabel) return false
        if (itemType != other.itemType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + subLabel.hashCode()
        result = 31 * result + visibilitySubLabel
        result = 31 * result + itemType
        return result
    }

    override fun toString() = "CheckItem(id=$id, label=$label, subLabel=$subLabel, " +
            "visibilitySubLabel=$visibilitySubLabel, itemType=$itemType)"
}
