/*
 * Binds view type 11 nodes to the single check expand layout. The node goes into data-binding
 * variable 2 and the bindings run immediately, so all display logic sits in the layout.
 */
package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class SingleCheckExpandProvider: com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override val itemViewType: Int get() = 11

    override val layoutId: Int get() = R.layout.item_single_check_expand

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        // A view without a binding leaves convert with no changes made.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
