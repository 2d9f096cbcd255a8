/*
 * Holds whether a section is expanded and a count, compared by value over both fields. The hash is
 * 31 times the flag (1 or 0) plus the count, so expanded with count 3 gives 34.
 */
package app.fenvatec.bean

class ExpandBean constructor(var isExpanded: Boolean, var expandCount: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandBean) return false
        if (isExpanded != other.isExpanded) return false
        if (expandCount != other.expandCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (isExpanded) 1 else 0
        result = 31 * result + expandCount
        return result
    }

    override fun toString(): String {
        return "ExpandBean(isExpanded=$isExpanded, ExpandCount=$expandCount)"
    }
}
