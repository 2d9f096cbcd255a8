package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

/**
 * Single Check
 */
class SingleCheckProvider : g.f.a.a.a.s.b() {
    override fun d(): Int = 7

    override fun e(): Int = R.layout.item_single_check

    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        // Applies the binding now instead of on the next frame, so a recycled row never shows the
        // previous item.
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
