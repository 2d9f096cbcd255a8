/*
 * Renders view type 3 rows that each hold a nested RecyclerView. convert binds the node and, only
 * while the nested list has no adapter, gives it a linear layout, the optional itemDecoration and
 * the shared adapter. It then loads the RecyclerCheckItem's list into that adapter. Once a view
 * has an adapter, later changes to adapter or itemDecoration do not reach it.
 */
package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.item.RecyclerCheckItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import com.module.fenvatec.base.SimpleItemAdapter
import com.module.fenvatec.databinding.ItemListBinding

open class ListProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override val itemViewType: Int get() = 3

    override val layoutId: Int get() = R.layout.item_list

    /**
     * One adapter instance serves every row this provider binds; each bind replaces its data with
     * the current row's list.
     */
    var adapter: SimpleItemAdapter? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val binding = (DataBindingUtil.bind<ViewDataBinding?>(helper.itemView) ?: return)
        binding.setVariable(2, item)
        binding.executePendingBindings()
        val itemListBinding = binding as ItemListBinding
        // Guarding on the adapter stops recycled views from getting the decoration added again on
        // every bind.
        if (itemListBinding.list.adapter == null) {
            itemListBinding.list.layoutManager = LinearLayoutManager(context)
            if(itemDecoration != null) {
                itemListBinding.list.addItemDecoration(itemDecoration!!)
            }
            itemListBinding.list.adapter = adapter
        }
        val item = item as RecyclerCheckItem
        // Every type 3 node is cast to RecyclerCheckItem, and its liveData value becomes the
        // adapter's whole list; with no adapter set, the load is skipped.
        adapter?.setList(item.liveData.value)
    }
}
