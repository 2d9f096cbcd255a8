/*
 * Shows view type 7 nodes with the single check layout. Each node is passed to data-binding
 * variable 2, and the pending bindings are executed before the row is displayed.
 */
package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

/**
 * Single Check
 */
class SingleCheckProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override val itemViewType: Int get() = 7

    override val layoutId: Int get() = R.layout.item_single_check

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        // A null binding ends convert early and leaves the view untouched.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
