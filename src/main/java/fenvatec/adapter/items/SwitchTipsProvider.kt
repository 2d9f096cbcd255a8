/*
 * Binds view type 102 nodes to the switch tips layout by setting the node as data-binding variable
 * 2 and executing the bindings immediately.
 */
package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class SwitchTipsProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override val itemViewType: Int get() = 102

    override val layoutId: Int get() = R.layout.item_switch_tips

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        // If the view has no binding, convert returns and the row stays as it was.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
