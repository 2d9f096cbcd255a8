/*
 * Binds and handles the group rows of a settings tree list. convert fills the row's data-binding
 * layout from a SettingExpandNode. onClick toggles the adapter entry at the clicked position. It
 * then posts an ExpandBean holding the node's expanded flag and the toggle's Int result on the
 * "ClickEvent"/"expandClick" bus channel. View type 0 sets these rows apart from the other
 * providers' rows.
 */
package setting.adapter.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.livebus.BusFactory
import app.fenvatec.bean.ExpandBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import setting.node.SettingExpandNode

class ExpandNodeProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val node = item
        // Rows of any other node type are left unbound.
        val dataBinding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView)
        if (dataBinding != null && node is SettingExpandNode) {
            // data-binding variable id of the bound node
            dataBinding.setVariable(2, node)
            dataBinding.executePendingBindings()
        }
    }

    override val layoutId: Int get() = R.layout.item_expand_layout

    override val itemViewType: Int get() = 0

    override fun onClick(helper: BaseViewHolder, view: View, data: com.chad.library.adapter.base.entity.node.BaseNode, position: Int) {
        val node = data
        // collapse an expanded group, expand a collapsed one
        val itemPos = getAdapter()?.run {
            // The entry is read from the adapter's own data list. The Int returned by collapse or
            // expand becomes itemPos. A non-expandable entry yields 0, and since it cannot be a
            // SettingExpandNode either, the post becomes ExpandBean(false, 0).
            val item = this.data[position]
            if (item is com.chad.library.adapter.base.entity.node.BaseExpandNode) {
                if (item.isExpanded) {
                    collapse(position, true, true, null)
                } else {
                    expand(position, true, true, null)
                }
            } else {
                0
            }
        }

        // This is read after the toggle, so it shows the new state when data is the same object as
        // the adapter entry.
        val isExpand = if (node is SettingExpandNode) node.isExpanded else false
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
