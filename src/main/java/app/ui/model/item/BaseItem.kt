/*
 * Common base for list rows that are both expandable tree nodes and multi-type entities, with
 * itemType choosing the view type.
 */
package app.ui.model.item

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

open class BaseItem<T>(open val id : Int,
                        label : String,
                        override val itemType : Int): BaseExpandNode(), MultiItemEntity {
    var enabled = false
    open val liveData = MutableLiveData<T>()
    /**
     * Null means the node has no children; subclasses with children override it.
     */
    override val childNode: MutableList<BaseNode>?  = null
}
