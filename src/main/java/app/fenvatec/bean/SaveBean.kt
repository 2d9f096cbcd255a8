/*
 * Pairs an int id with text, compared by value. The hash is 31 times the id plus the text's hash,
 * and because both fields are var, changing either one changes equality and hash.
 */
package app.fenvatec.bean

class SaveBean constructor(var id: Int, var text: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveBean) return false
        if (id != other.id) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "SaveBean(id=$id, text=$text)"
    }
}
