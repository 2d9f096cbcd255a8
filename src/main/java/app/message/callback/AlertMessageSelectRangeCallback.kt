/*
 * Toggles the selection of every item that shares the tapped item's header id. If the tapped item
 * and its contiguous same-header neighbours are all checked, the group is unchecked; otherwise the
 * group is checked. It then redraws the list and shows the total checked count in
 * tvAlertSelectAll.
 */
package app.message.callback

import android.view.View
import com.client.message.R
import com.client.message.ui.AlertMessageFragment
import app.message.bean.AlertMsgBean

// 切换同一分组(header)下所有项的选中状态, 并刷新已选数量.
internal class AlertMessageSelectRangeCallback(private val fragment: AlertMessageFragment) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val adapter = fragment.alertMessageAdapter
        var position = position
        val list = ArrayList<Boolean>()
        val targetId = adapter.getHeaderId(position)
        var allSelected = false
        // 当前项已选中时, 检查前后相邻的同组项是否也都已选中
        if (position < adapter.data.size && (adapter.data[position] as AlertMsgBean).checked) {
            allSelected = true
            var tmpStartPosition = position
            // The post-decrement compares tmp with tmp - 1 and then checks item tmp - 1, walking
            // back until index 0 or an item with another header.
            while (tmpStartPosition > 0 && adapter.isSameHeader(tmpStartPosition--, tmpStartPosition)) {
                if (!(adapter.data[tmpStartPosition] as AlertMsgBean).checked) {
                    allSelected = false
                    break
                }
            }
            if (allSelected) {
                for (i in position..adapter.data.size - 2) {
                    // Same pattern forward: compares position with position + 1, then checks item
                    // position + 1. Example: with a group at 3 to 5 and item 4 tapped while all
                    // are checked, 3 and 5 pass, so all three become unchecked.
                    if (adapter.isSameHeader(position++, position)) {
                        if (!(adapter.data[position] as AlertMsgBean).checked) {
                            allSelected = false
                            break
                        }
                    } else {
                        break
                    }
                }
            }
        }
        for (i in 0 until adapter.data.size) {
            if (adapter.getHeaderId(i) == targetId) {
                (adapter.data[i] as AlertMsgBean).checked = !allSelected
            }
        }
        adapter.notifyDataSetChanged()
        adapter.data.forEach {
            if ((it as AlertMsgBean).checked) {
                list.add(it.checked)
            }
        }
        fragment.binding!!.tvAlertSelectAll.text = fragment.getString(R.string.message_selected, list.size)
    }
}
