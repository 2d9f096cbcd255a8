package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class SwitchCompactProvider : g.f.a.a.a.s.b() {
    override fun d(): Int = 4

    /**
     * Same layout and binding as SwitchProvider; only the value returned by d() sets them apart.
     */
    override fun e(): Int = R.layout.item_switch

    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
