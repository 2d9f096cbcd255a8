package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

/**
 * Indicator Seek Bar Item
 */
class IndicatorSeekBarProvider : g.f.a.a.a.s.b() {
    override fun d(): Int = 2

    override fun e(): Int = R.layout.item_indicator_seek_bar

    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        // This is the same variable id every provider here sets; setVariable ignores ids the
        // layout does not declare.
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
