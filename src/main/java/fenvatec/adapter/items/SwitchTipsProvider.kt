package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class SwitchTipsProvider : g.f.a.a.a.s.b() {
    override fun d(): Int = 102

    override fun e(): Int = R.layout.item_switch_tips

    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        // Binding yields null when the item view has no data binding; the row then stays as
        // inflated.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
