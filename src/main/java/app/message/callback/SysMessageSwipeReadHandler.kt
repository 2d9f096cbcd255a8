/*
 * Works like SysMessageReadHandler but also closes the given swipe layout's menu. Loading is
 * always dismissed. Only on true is the menu closed, the item at the captured position marked read
 * and redrawn, and the unread count lowered by one.
 */
package app.message.callback

import app.message.bean.SystemMsgBean
import com.client.message.custom.EasySwipeMenuLayout
import com.client.message.ui.SysMessageFragment

class SysMessageSwipeReadHandler(
    private val fragment: SysMessageFragment,
    private val swipeLayout: EasySwipeMenuLayout,
    private val position: Int
) : Function1<Boolean, Unit> {
    override fun invoke(isRead: Boolean) {
        fragment.dismissLoading()
        if (isRead) {
            swipeLayout.closeMenu()
            val adapter = fragment.adapter
            val sysMsgBean = adapter.data[position] as SystemMsgBean
            sysMsgBean.systemMessageData.isRead = true
            adapter.notifyItemChanged(position)
            fragment.messageViewModel.decrementUnreadNum(false, 1)
        }
    }
}
