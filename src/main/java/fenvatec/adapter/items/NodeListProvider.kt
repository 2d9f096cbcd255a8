/*
 * Works like ListProvider but for view type 10 and the node list layout. The nested list gets a
 * linear layout and nodeAdapter once, and each bind then loads the RecyclerNodeCheckItem's list
 * into nodeAdapter. convert is fully overridden here, so the inherited adapter and itemDecoration
 * fields are not used.
 */
package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.model.item.RecyclerNodeCheckItem
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import com.module.fenvatec.databinding.ItemNodeListBinding

class NodeListProvider : ListProvider() {
    override val itemViewType: Int get() = 10

    override val layoutId: Int get() = R.layout.item_node_list

    /**
     * Shared by every row this provider binds, and attached only while a nested list has no
     * adapter yet.
     */
    var nodeAdapter: BaseNodeAdapter? = null

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val binding = (DataBindingUtil.bind<ViewDataBinding?>(helper.itemView) ?: return)
        binding.setVariable(2, item)
        binding.executePendingBindings()
        val itemListBinding = binding as ItemNodeListBinding
        if (itemListBinding.list.adapter == null) {
            itemListBinding.list.layoutManager = LinearLayoutManager(context)
            itemListBinding.list.adapter = nodeAdapter
        }
        // Each type 10 node is cast to RecyclerNodeCheckItem; its liveData value replaces
        // nodeAdapter's whole list.
        val item = item as RecyclerNodeCheckItem
        nodeAdapter?.setList(item.liveData.value)
    }
}
