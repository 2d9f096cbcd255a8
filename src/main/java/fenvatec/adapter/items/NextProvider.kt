package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

/**
 * Next
 */
class NextProvider : g.f.a.a.a.s.b() {
    override fun d(): Int = 101

    override fun e(): Int = R.layout.item_next

    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        // Binding the row's own item view reuses the binding already attached to it instead of
        // creating another.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
