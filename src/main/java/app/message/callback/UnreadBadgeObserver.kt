package app.message.callback

import androidx.lifecycle.Observer
import com.client.message.ui.MessageManagerFragment
import com.module.core.bean.message.UnReadNumResponse

/** Shows the unread counts on the alert and system tabs. */
class UnreadBadgeObserver(private val fragment: MessageManagerFragment) : Observer<UnReadNumResponse> {
    override fun onChanged(value: UnReadNumResponse) {
        listOf(value.alarmNum, value.systemNum).forEachIndexed { i, n ->
            fragment.binding!!.tabLayout.getTabAt(i)?.orCreateBadge?.apply {
                number = n
                isVisible = n > 0
            }
        }
    }
}
