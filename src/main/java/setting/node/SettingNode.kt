/*
 * Leaf row: childNode is always null, and title is a plain parameter, never stored.
 */
package setting.node

open class SettingNode(open var id: Int, title: String,open var type: Int) : com.chad.library.adapter.base.entity.node.BaseNode() {
    override val childNode: MutableList<com.chad.library.adapter.base.entity.node.BaseNode>?
        get() = null
}
