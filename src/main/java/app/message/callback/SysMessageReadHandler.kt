/*
 * Loading is always dismissed. Only on true is the item at the captured position marked read,
 * redrawn, and the unread count lowered by one.
 */
package app.message.callback

import app.message.bean.SystemMsgBean
import com.client.message.ui.SysMessageFragment

class SysMessageReadHandler(
    private val fragment: SysMessageFragment,
    private val position: Int
) : Function1<Boolean, Unit> {
    override fun invoke(isRead: Boolean) {
        fragment.dismissLoading()
        if (isRead) {
            val adapter = fragment.adapter
            val sysMsgBean = adapter.data[position] as SystemMsgBean
            sysMsgBean.systemMessageData.isRead = true
            adapter.notifyItemChanged(position)
            fragment.messageViewModel.decrementUnreadNum(false, 1)
        }
    }
}
