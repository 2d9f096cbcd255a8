/*
 * After a content tap marks an alert read, flags the row read, redraws it and lowers the alert
 * unread count by one; it never hides loading, since that path shows none.
 */
package app.message.callback

import com.client.message.ui.AlertMessageFragment
import app.message.bean.AlertMsgBean

// 点击告警条目后标记已读的结果回调, 失败时不做处理.
internal class AlertMessageReadCallback(
    private val fragment: AlertMessageFragment,
    private val position: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            (fragment.alertMessageAdapter.data[position] as AlertMsgBean).alertMessageData.isRead = true
            fragment.alertMessageAdapter.notifyItemChanged(position)
            fragment.messageViewModel.decrementUnreadNum(true, 1)
        }
    }
}
