package fenvatec.adapter.items

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R

class SingleCheckExpandProvider: g.f.a.a.a.s.b() {
    override fun d(): Int = 11

    override fun e(): Int = R.layout.item_single_check_expand

    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        // If the item view carries no data binding, bind yields null and the row is left unbound.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) ?: return
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }
}
