/*
 * Binds SettingSwitchNode rows (view type 3) into item_switch_layout through data binding. Rows of
 * other node types are left unbound.
 */
package setting.adapter.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import setting.node.SettingSwitchNode

class SwitchNodeProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val node = item
        val dataBinding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView)
        if (dataBinding != null && node is SettingSwitchNode) {
            // data-binding variable id of the bound node
            dataBinding.setVariable(2, node)
            dataBinding.executePendingBindings()
        }
    }

    override val layoutId: Int get() = R.layout.item_switch_layout

    /**
     * With no onClick override here, a click on a switch row posts nothing on the bus.
     */
    override val itemViewType: Int get() = 3
}
