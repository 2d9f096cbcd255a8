/*
 * Handles the outcome of deleting one alert: it always hides the loading indicator; on success it
 * closes the swipe menu, removes the row, and lowers the alert unread count by one if that alert
 * was unread.
 */
package app.message.callback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.client.message.custom.EasySwipeMenuLayout
import com.client.message.ui.AlertMessageFragment
import app.message.bean.AlertMsgBean

// 删除告警消息的结果回调.
internal class AlertMessageDeleteCallback(
    private val fragment: AlertMessageFragment,
    private val layout: EasySwipeMenuLayout,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
        if (success) {
            layout.closeMenu()
            // The read state is taken before remove, because the row is gone afterwards.
            val read = (fragment.alertMessageAdapter.data[position] as AlertMsgBean).alertMessageData.isRead
            adapter.remove(position)
            if (!read) {
                fragment.messageViewModel.decrementUnreadNum(true, 1)
            }
        }
    }
}
