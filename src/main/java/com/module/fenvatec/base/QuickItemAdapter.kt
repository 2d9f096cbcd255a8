/*
 * Binds the multi-type rows of a settings list through data binding, choosing each row's layout
 * from its itemType. A type 3 row holds a nested list, which is wired up on its first bind with
 * the SimpleItemAdapter and divider given through the setters. Those setters therefore need to run
 * before such a row is bound.
 */
package com.module.fenvatec.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import com.module.fenvatec.databinding.ItemListBinding

import app.ui.model.item.RecyclerCheckItem

class QuickItemAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Some types share a layout: 101 and 5 both use item_next, and 100 and 4 both use item_switch.
     */
    init {
        addItemType(2, R.layout.item_indicator_seek_bar)
        addItemType(100, R.layout.item_switch)
        addItemType(101, R.layout.item_next)
        addItemType(3, R.layout.item_list)
        addItemType(5, R.layout.item_next)
        addItemType(4, R.layout.item_switch)
        addItemType(8, R.layout.item_switch_tips)
        addItemType(9, R.layout.item_image)
        addItemType(12, R.layout.item_text)
    }

    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }

    /**
     * The item is set as binding variable 2 and pending bindings run at once, so the row is
     * current before the type-specific step.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.also { boundBinding ->
            boundBinding.setVariable(2, item)
            boundBinding.executePendingBindings()

            when (holder.itemViewType) {
                3 -> {
                    val listBinding = boundBinding as ItemListBinding
                    // The adapter check means the layout manager and divider are set up only once
                    // per nested list. A recycled view keeps them.
                    if (listBinding.list.adapter == null) {
                        listBinding.list.layoutManager = LinearLayoutManager(context)
                        divider?.also {
                            listBinding.list.addItemDecoration(it)
                        }
                        listBinding.list.adapter = simpleAdapter
                    }
                    item as RecyclerCheckItem
                    // All type 3 rows share the single SimpleItemAdapter, so each bind replaces
                    // that adapter's whole list with this item's liveData value.
                    simpleAdapter?.setList(item.liveData.value as Collection<MultiItemEntity>?)
                }
            }
        }
    }

    private var simpleAdapter: SimpleItemAdapter? = null
    fun setSimpleAdapter(adapter: SimpleItemAdapter) {
        simpleAdapter = adapter
    }

    private var divider: RecyclerView.ItemDecoration? = null
    fun setDivider(divider: RecyclerView.ItemDecoration) {
        this.divider = divider
    }
}
