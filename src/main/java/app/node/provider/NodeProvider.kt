/*
 * Provider for BaseNode items. getNodeAdapter returns the adapter only when it is a
 * BaseNodeAdapter, and null when it is another type, unset or already collected.
 */
package app.node.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class NodeProvider : ItemProvider<BaseNode>(){

    /**
     * 获取当前adapter
     */
    fun getNodeAdapter(): BaseNodeAdapter? {
        val adapter = adapterRef?.get()
        if (adapter is BaseNodeAdapter){
            return adapter
        }
        return null
    }
}
