/*
 * Binds SettingExpandTextNode rows (view type 1) through data binding and turns a click into an
 * Int id event on the shared "ClickEvent"/"singleTextClick" bus channel.
 */
package setting.adapter.provider

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.livebus.BusFactory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.fenvatec.R
import setting.node.SettingExpandTextNode

class ExpandTextNodeProvider : com.chad.library.adapter.base.provider.BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.node.BaseNode) {
        val node = item
        val dataBinding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView)
        if (dataBinding != null && node is SettingExpandTextNode) {
            // data-binding variable id of the bound node
            dataBinding.setVariable(2, node)
            dataBinding.executePendingBindings()
        }
    }

    override val layoutId: Int get() = R.layout.item_expand_text_layout

    override val itemViewType: Int get() = 1

    override fun onClick(helper: BaseViewHolder, view: View, data: com.chad.library.adapter.base.entity.node.BaseNode, position: Int) {
        val node = data
        // The cast throws ClassCastException for any other node type. SingleTextNodeProvider posts
        // to the same "singleTextClick" channel, so a listener gets only the id and cannot tell
        // which row kind was clicked.
        BusFactory
            .createBus<Int>("ClickEvent",
                "singleTextClick",
                Int::class.java, false)
            .setValue((node as SettingExpandTextNode).id)
    }
}
