/*
 * Hides the preview controls when the tab at position 0 is selected. Selecting any other tab,
 * reselecting a tab or unselecting one changes nothing.
 */
package app.ipc.preview

import com.client.ipc.IpcPreviewActivity
import com.google.android.material.tabs.TabLayout

class TabSelectionHandler(private val activity: IpcPreviewActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val index = tab.position
        if (index == 0) {
            activity.viewModel.controlsVisible.value = false
        }
    }
}
