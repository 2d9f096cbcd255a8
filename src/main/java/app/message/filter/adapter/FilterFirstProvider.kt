package app.message.filter.adapter

import app.message.filter.model.FilterParentNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.message.R

/** A heading row of the filter page. */
class FilterFirstProvider : BaseNodeProvider() {
    override val itemViewType = 1
    override val layoutId = R.layout.filter_item_first

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.tv_first_text, (item as FilterParentNode).title)
    }
}
