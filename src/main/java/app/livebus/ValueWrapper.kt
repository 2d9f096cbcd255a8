/*
 * Pairs a value with a sequence number; equality needs both to match, so ValueWrapper("a", 1) and
 * ValueWrapper("a", 2) differ, and a null value hashes as 0.
 */
package app.livebus

class ValueWrapper<T>(val value: T, val sequence: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWrapper<*>) return false

        if (value != other.value) return false
        if (sequence != other.sequence) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + sequence
        return result
    }

    override fun toString(): String {
        return "ValueWrapper(value=$value, sequence=$sequence)"
    }

}
