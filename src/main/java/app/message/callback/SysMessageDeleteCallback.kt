/*
 * Handles the outcome of deleting one system message: hides loading, and on success closes the
 * swipe menu, lowers the system unread count if the item was unread, then removes the row.
 */
package app.message.callback

import com.client.message.custom.EasySwipeMenuLayout
import com.client.message.ui.SysMessageFragment
import app.message.bean.SystemMsgBean

// 删除系统消息的结果回调.
internal class SysMessageDeleteCallback(
    private val fragment: SysMessageFragment,
    private val layout: EasySwipeMenuLayout,
    private val position: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
        if (success) {
            layout.closeMenu()
            // The read state must be taken before remove drops the item.
            val item = fragment.adapter.data[position] as SystemMsgBean
            val read = item.systemMessageData.isRead
            if (!read) {
                fragment.messageViewModel.decrementUnreadNum(false, 1)
            }
            fragment.adapter.remove(position)
        }
    }
}
