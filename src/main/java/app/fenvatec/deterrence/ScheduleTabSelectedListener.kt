/*
 * Keeps the schedule tabs, the view model and the schedule view in step when the user picks a tab.
 * Unselect and reselect events are ignored.
 */
package app.fenvatec.deterrence

import com.google.android.material.tabs.TabLayout
import com.module.fenvatec.alarm.deterrence.DeterrenceScheduleFragment

class ScheduleTabSelectedListener(
    private val tabItems: List<ScheduleTabItem>,
    private val fragment: DeterrenceScheduleFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val index = tab.position
        // Only the item at the tab's position becomes selected, assuming the item order matches
        // the tab order.
        tabItems.forEachIndexed { i, item ->
            item.selected.value = i == index
        }

        // The index is stored before the schedule view is refilled, so later edits through
        // ScheduleDataListener go to the new tab's type.
        fragment.scheduleViewModel.selectedIndex = index
        val dayValue = fragment.scheduleViewModel.getScheduleDays()
        fragment.binding.scheduleView.setData24(dayValue)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
