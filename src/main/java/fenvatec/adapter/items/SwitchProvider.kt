/*
 * Binds view type 100 nodes into the switch layout, setting the node as data-binding variable 2
 * and executing the bindings right away.
 */
package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class SwitchProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    /**
     * The type selects which provider handles a node, so it must differ from other providers'
     * values, such as 4 for SwitchCompactProvider.
     */
    override val itemViewType: Int get() = 100

    /**
     * SwitchCompactProvider inflates this same layout; only the itemViewType differs between
     * them.
     */
    override val layoutId: Int get() = R.layout.item_switch

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        // These binding steps match SwitchCompactProvider's, so the same node renders the same way
        // under type 4 or 100.
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
