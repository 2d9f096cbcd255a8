/*
 * Routes clicks on a system message row's child views by view id. Checkbox taps, and content taps
 * while the adapter is in select mode, flip the item's checked flag. They also clear the sticky
 * header decoration cache, refresh the selected count and redraw the row. Outside select mode,
 * content taps and the swipe read button mark unread items read through sysMessageViewModel with a
 * result handler; delete always goes through deleteMessages.
 */
package app.message.callback

import android.view.View
import app.message.bean.SystemMsgBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.client.message.R
import com.client.message.custom.EasySwipeMenuLayout
import com.client.message.ui.SysMessageFragment

// 系统消息列表子控件的点击处理.
internal class SysMessageItemClickListener(private val fragment: SysMessageFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.also { fragment ->
            if (view.id == R.id.check_box) {
                fragment.adapter.data[position].checked = !(fragment.adapter.data[position] as SystemMsgBean).checked
                fragment.stickyDecoration.clearCache()
                fragment.updateSelectedCount()
                fragment.adapter.notifyItemChanged(position)
            } else if (view.id == R.id.content) {
                if (fragment.adapter.selectMode) {
                    fragment.adapter.data[position].checked = !(fragment.adapter.data[position] as SystemMsgBean).checked
                    fragment.stickyDecoration.clearCache()
                    fragment.updateSelectedCount()
                    fragment.adapter.notifyItemChanged(position)
                } else if (!(fragment.adapter.data[position] as SystemMsgBean).systemMessageData.isRead) {
                    fragment.showLoading()
                    fragment.sysMessageViewModel.markRead(listOf(fragment.adapter.data[position] as SystemMsgBean), null, SysMessageReadHandler(fragment, position))
                }
            } else if (view.id == R.id.item_have_read) {
                // The swipe layout is the tapped button's grandparent; for an already read item
                // the menu is simply closed with no request.
                val layout =  view.parent.parent as EasySwipeMenuLayout
                // 未读
                if (!(fragment.adapter.data[position] as SystemMsgBean).systemMessageData.isRead) {
                    fragment.showLoading()
                    fragment.sysMessageViewModel.markRead(listOf(fragment.adapter.data[position] as SystemMsgBean), null, SysMessageSwipeReadHandler(fragment, layout, position))
                } else {
                    layout.closeMenu()
                }
            } else if (view.id == R.id.item_delete) {
                // 删除
                fragment.showLoading()
                val layout =  view.parent.parent as EasySwipeMenuLayout
                // SysMessageDeleteCallback hides the loading shown above and removes the row on
                // success.
                fragment.sysMessageViewModel.deleteMessages(listOf(fragment.adapter.data[position] as SystemMsgBean), null, SysMessageDeleteCallback(fragment, layout, position))
            }
        }
    }
}
