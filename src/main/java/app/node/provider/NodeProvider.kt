package app.node.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import g.f.a.a.a.o.c.b

abstract class NodeProvider : ItemProvider<b>(){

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
