/*
 * Describes a seek-bar row: range bounds min and max with their display texts, a unit, a tick
 * count and whether the thumb shows, plus the current progress. The liveData carries Int values,
 * and equality covers every constructor value but not progress.
 */
package app.ui.model.item

class IndicatorSeekBarItem(override val id: Int,
                           var label: String,
                           itemType: Int,
                           val subLabel: String,
                           val visibilitySubLabel: Int,
                           val min: Int,
                           val max: Int,
                           val minText: String,
                           val maxText: String,
                           val unit: String,
                           val tickCount: Int,
                           val showThumb: Boolean) :
        BaseItem<Int>(id, label, itemType) {


    /**
     * Holds -1 until assigned; because progress is outside equals and hashCode, two items
     * differing only in progress compare equal.
     */
    var progress = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorSeekBarItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (itemType != other.itemType) return false
        if (subLabel != other.subLabel) return false
        if (visibilitySubLabel != other.visibilitySubLabel) return false
        if (min != other.min) return false
        if (max != other.max) return false
        if (minText != other.minText) return false
        if (maxText != other.maxText) return false
        if (unit != other.unit) return false
        if (tickCount != other.tickCount) return false
        if (showThumb != other.showThumb) return false

        return true
    }

    /**
     * Fields are folded with 31 in constructor order; for id 2 and label hash 7 the running value
     * is 31 * 2 + 7 = 69, which is then multiplied by 31 before itemType is added.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + itemType
        result = 31 * result + subLabel.hashCode()
        result = 31 * result + visibilitySubLabel
        result = 31 * result + min
        result = 31 * result + max
        result = 31 * result + minText.hashCode()
        result = 31 * result + maxText.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + tickCount
        // The Boolean folds in as 1 for true and 0 for false, the same way the other Int fields
        // are added.
        result = 31 * result + if (showThumb) 1 else 0
        return result
    }

    override fun toString() = "IndicatorSeekBarItem(id=$id, label=$label, itemType=$itemType, " +
            "subLabel=$subLabel, visibilitySubLabel=$visibilitySubLabel, min=$min, max=$max, " +
            "minText=$minText, maxText=$maxText, unit=$unit, tickCount=$tickCount, showThumb=$showThumb)"
}
