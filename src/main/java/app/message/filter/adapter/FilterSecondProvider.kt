package app.message.filter.adapter

import app.message.filter.model.FilterSecondNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.message.R

/** An alarm type or device row of the filter page, with its check mark. */
class FilterSecondProvider : BaseNodeProvider() {
    override val itemViewType = 2
    override val layoutId = R.layout.filter_item_second

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as FilterSecondNode
        helper.setText(R.id.tv_second_text, node.title)
        helper.setImageResource(R.id.iv_second_check, if (node.checked) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_unselected)
        helper.setGone(R.id.iv_second_put_away, node.childNode.isNullOrEmpty())
    }
}
