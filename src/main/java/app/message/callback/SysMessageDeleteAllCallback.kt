package app.message.callback

import com.client.message.ui.SysMessageFragment
import app.message.bean.SystemMsgBean

/** After deleting the checked system messages (or all when checked is null). */
internal class SysMessageDeleteAllCallback(
    private val fragment: SysMessageFragment,
    private val checked: List<SystemMsgBean>?,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
        if (success) {
            val removed = checked ?: fragment.adapter.data.toList()
            fragment.adapter.data.removeAll(removed)
            fragment.adapter.notifyDataSetChanged()
            fragment.messageViewModel.decrementUnreadNum(false, removed.count { !it.systemMessageData.isRead })
        }
    }
}
