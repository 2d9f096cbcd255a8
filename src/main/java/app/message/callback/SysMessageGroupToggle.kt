/*
 * Checks or clears every item sharing the clicked position's header id. Items become unchecked
 * when the header state is ALL, otherwise checked. Afterwards the list is redrawn, the sticky
 * header cache cleared and the selected count refreshed.
 */
package app.message.callback

import android.view.View
import com.client.message.adapter.SysMessageAdapter
import com.client.message.ui.SysMessageFragment

class SysMessageGroupToggle(
    private val fragment: SysMessageFragment
) : Function2<View, Int, Unit> {
    override fun invoke(v: View, position: Int) {
        val adapter = fragment.adapter
        val groupId = adapter.getHeaderId(position)
        val isAllSelected = adapter.getHeaderState(position) == SysMessageAdapter.SelectionState.ALL
        val total = adapter.data.size
        // Toggle every item of the same group, forward and backward from the clicked position
        var index = position
        // Both scans assume a group's items are contiguous and stop at the list edge or the first
        // different header id. Example: ids A,A,B,B,B clicked at 3 sets indices 2 to 4.
        while (true) {
            if (index >= total) break
            if (adapter.getHeaderId(index) != groupId) break
            adapter.data[index].checked = !isAllSelected
            index++
        }
        index = position
        while (true) {
            if (index <= -1) break
            if (adapter.getHeaderId(index) != groupId) break
            adapter.data[index].checked = !isAllSelected
            index--
        }
        adapter.notifyDataSetChanged()
        val stickyDecoration = fragment.stickyDecoration
        stickyDecoration.clearCache()
        fragment.updateSelectedCount()
    }
}
