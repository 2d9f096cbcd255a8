/*
 * Renders view type 2 nodes with the indicator seek bar layout. It binds each node to data-binding
 * variable 2 and applies the binding at once, so the layout's own expressions draw the item.
 */
package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

/**
 * Indicator Seek Bar Item
 */
class IndicatorSeekBarProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override val itemViewType: Int get() = 2

    override val layoutId: Int get() = R.layout.item_indicator_seek_bar

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        // When bind yields null, convert returns without setting anything on the row.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        // Executing now rather than on the next frame keeps a recycled row from briefly showing
        // the previous node.
        binding.executePendingBindings()
    }
}
