/*
 * On a successful swipe mark-read, closes the menu, flags the alert read, redraws that row and
 * lowers the alert unread count by one; the loading indicator is hidden either way.
 */
package app.message.callback

import com.client.message.custom.EasySwipeMenuLayout
import com.client.message.ui.AlertMessageFragment
import app.message.bean.AlertMsgBean

// 侧滑菜单标记告警已读的结果回调.
internal class AlertMessageMarkReadCallback(
    private val fragment: AlertMessageFragment,
    private val layout: EasySwipeMenuLayout,
    private val position: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
        if (success) {
            layout.closeMenu()
            (fragment.alertMessageAdapter.data[position] as AlertMsgBean).alertMessageData.isRead = true
            fragment.alertMessageAdapter.notifyItemChanged(position)
            fragment.messageViewModel.decrementUnreadNum(true, 1)
        }
    }
}
