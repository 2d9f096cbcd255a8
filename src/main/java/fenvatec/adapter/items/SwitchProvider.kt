package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class SwitchProvider : g.f.a.a.a.s.b() {
    override fun d(): Int = 100

    /**
     * SwitchCompactProvider inflates this same layout; only the value from d() differs between
     * them.
     */
    override fun e(): Int = R.layout.item_switch

    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
