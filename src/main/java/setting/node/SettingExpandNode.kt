/*
 * Group node whose children are exactly the list given to the constructor, so a null list means no
 * children.
 */
package setting.node

open class SettingExpandNode(private val childNodes:MutableList<com.chad.library.adapter.base.entity.node.BaseNode>?,
                             open var title:String,
                             open var type:Int) : com.chad.library.adapter.base.entity.node.BaseExpandNode() {
    /**
     * This returns the stored list itself, so later changes to that list show up as children.
     */
    override val childNode: MutableList<com.chad.library.adapter.base.entity.node.BaseNode>?
        get() = childNodes
}
