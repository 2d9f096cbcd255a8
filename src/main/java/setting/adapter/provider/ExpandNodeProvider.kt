package setting.adapter.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.livebus.BusFactory
import app.fenvatec.bean.ExpandBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import setting.node.SettingExpandNode

class ExpandNodeProvider : g.f.a.a.a.s.b() {
    override fun b(helper: BaseViewHolder, item: g.f.a.a.a.o.c.b) {
        val node = item
        val dataBinding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView)
        // bind returns null for views without a data-binding layout; such rows, and
        // non-SettingExpandNode items, stay unbound.
        if (dataBinding != null && node is SettingExpandNode) {
            // data-binding variable id of the bound node
            dataBinding.setVariable(2, node)
            dataBinding.executePendingBindings()
        }
    }

    override fun e(): Int = R.layout.item_expand_layout

    override fun d(): Int = 0

    override fun g(helper: BaseViewHolder, view: View, data: g.f.a.a.a.o.c.b, position: Int) {
        val node = data
        // collapse an expanded group, expand a collapsed one
        val itemPos = k()?.run {
            val item = this.data[position]
            if (item is g.f.a.a.a.o.c.a) {
                if (item.m) {
                    O(position, false, true, true, null)
                } else {
                    Q(position, false, true, true, null)
                }
            } else {
                0
            }
        }

        // Read after O or Q has run, so it carries m as that call left it.
        val isExpand = if (node is SettingExpandNode) node.m else false
        val expandBean = itemPos?.toInt()?.let { ExpandBean(isExpand, it) }
        if (expandBean != null) {
            BusFactory
                .createBus<ExpandBean>("ClickEvent",
                    "expandClick",
                    ExpandBean::class.java, false)
                .setValue(expandBean)

        }
    }
}
