package app.message.module.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.client.message.R

/** The footer of the alert list while older pages load. */
class AlertMessageLoadMoreProvider : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading)
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_complete)
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_end)
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_fail)
}
