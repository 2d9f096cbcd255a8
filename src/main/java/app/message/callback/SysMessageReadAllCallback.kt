/*
 * After a read-all request, hides loading and, on success, flags every loaded system message read,
 * redraws the whole list and clears the system unread count.
 */
package app.message.callback

import app.message.bean.SystemMsgBean
import com.client.message.ui.SysMessageFragment

// 全部系统消息标记已读的结果回调.
internal class SysMessageReadAllCallback(
    private val fragment: SysMessageFragment,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
        if (success) {
            fragment.adapter.run {
                data.forEach { (it as SystemMsgBean).systemMessageData.isRead = true }
                notifyDataSetChanged()
            }
            fragment.messageViewModel.clearSysUnreadCount()
        }
    }
}
