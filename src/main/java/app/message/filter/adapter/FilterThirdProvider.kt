package app.message.filter.adapter

import app.message.filter.model.FilterThirdNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.message.R

/** A channel row under a device on the filter page. */
class FilterThirdProvider : BaseNodeProvider() {
    override val itemViewType = 3
    override val layoutId = R.layout.filter_item_third

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as FilterThirdNode
        helper.setText(R.id.tv_third_text, node.title)
        helper.setImageResource(R.id.iv_third_check, if (node.checked) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_unselected)
    }
}
