package setting.adapter.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.livebus.BusFactory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import setting.node.SettingSingleTextNode

class SingleTextNodeProvider : g.f.a.a.a.s.b() {
    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        val node = item
        val dataBinding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView)
        // Skipped when bind finds no binding or the item is another node type.
        if (dataBinding != null && node is SettingSingleTextNode) {
            // data-binding variable id of the bound node
            dataBinding.setVariable(2, node)
            dataBinding.executePendingBindings()
        }
    }

    override fun e(): Int = R.layout.item_single_text_layout

    override fun d(): Int = 2

    override fun g(helper: BaseViewHolder, view: View, data: g.f.a.a.a.o.c.b, position: Int) {
        val node = data
        // Expects a SettingSingleTextNode; ExpandTextNodeProvider posts to the same
        // "singleTextClick" channel, so receivers get only the id.
        BusFactory
            .createBus<Int>("ClickEvent",
                "singleTextClick",
                Int::class.java, false)
            .setValue((node as SettingSingleTextNode).id)
    }
}
