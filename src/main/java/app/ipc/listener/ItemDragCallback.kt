/*
 * Handles drag-reordering of the control menu. Drag start stores the source index and fades the
 * row to light grey. Drag end moves the item in both the alarm type order and ctrlItems, saves
 * that order and fades the row back to white. onItemDragStart must run before onItemDragEnd,
 * because the end step reads the stored selectedIndex.
 */
package app.ipc.listener

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.alarm.type.getAlarmTypes
import app.config.ConfigStore
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.client.ipc.fragment.IpcCtrlFragment

class ItemDragCallback(private val fragment: IpcCtrlFragment) : OnItemDragListener {

    override fun onItemDragEnd(holder: RecyclerView.ViewHolder, pos: Int) {
        // A negative position means there is no valid drop slot, so the order is left unchanged.
        if (pos < 0) {
            return
        }
        val selectedItemParent =
            fragment.activityViewModel.ctrlItems[fragment.selectedIndex].itemId
        val dragItemParent = fragment.activityViewModel.ctrlItems[pos].itemId
        val selectIndex = getAlarmTypes().indexOf(selectedItemParent)
        val dragIndex = getAlarmTypes().indexOf(dragItemParent)
        // dragIndex is computed before the removal. Example: with A;B;C, dragging A onto C gives
        // dragIndex 2. A is removed at 0, leaving B;C, then inserted at 2, giving B;C;A.
        getAlarmTypes().removeAt(selectIndex).also {
            getAlarmTypes().add(dragIndex, it)
        }
        // Persist the new menu order as a ';'-separated list
        val menuString = StringBuilder()
        getAlarmTypes().forEach { menuString.append(it).append(";") }
        ConfigStore.appConfig.setString("ipc_live_menu", menuString.toString())
        // ctrlItems is moved the same way, so the menu list matches the saved order.
        fragment.activityViewModel.ctrlItems.removeAt(fragment.selectedIndex).also {
            fragment.activityViewModel.ctrlItems.add(pos, it)
        }
        ValueAnimator.ofArgb(
            Color.rgb(245, 245, 245),
            Color.WHITE
        ).apply {
            addUpdateListener(ViewHolderAnimatorUpdateListener(holder))
            duration = 300
        }.start()
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {

    }

    override fun onItemDragStart(holder: RecyclerView.ViewHolder, pos: Int) {
        fragment.selectedIndex = pos
        ValueAnimator.ofArgb(
            Color.WHITE,
            Color.rgb(245, 245, 245)
        ).apply {
            addUpdateListener(ViewHolderAnimatorUpdateListener(holder))
            duration = 300
        }.start()
    }

}
