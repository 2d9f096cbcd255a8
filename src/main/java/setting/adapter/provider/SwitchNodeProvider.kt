package setting.adapter.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import setting.node.SettingSwitchNode

class SwitchNodeProvider : g.f.a.a.a.s.b() {
    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        val node = item
        val dataBinding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView)
        if (dataBinding != null && node is SettingSwitchNode) {
            // data-binding variable id of the bound node
            dataBinding.setVariable(2, node)
            // Applies the binding now rather than next frame, so a reused row never shows the
            // previous node.
            dataBinding.executePendingBindings()
        }
    }

    override fun e(): Int = R.layout.item_switch_layout

    override fun d(): Int = 3
}
