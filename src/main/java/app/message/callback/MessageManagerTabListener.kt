/*
 * Switches the message manager between system and alert views as tabs are selected. Tab 1 shows
 * the system list and hides the filter icon. Any other tab, including a null one whose position is
 * null, shows alerts with the filter visible. Edit mode is exited first only when pageNum differs
 * from the target tab's type.
 */
package app.message.callback

import android.view.View
import com.client.message.ui.MessageManagerFragment
import com.google.android.material.tabs.TabLayout

class MessageManagerTabListener(
    private val fragment: MessageManagerFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.position == 1) {
            // 273: system message tab type
            if (fragment.messageViewModel.pageNum != 273) {
                fragment.exitEditMode()
            }
            fragment.showSysMessageFragment()
            // binding!! throws if the fragment's view binding is already null when a tab is
            // selected.
            fragment.binding!!.toolbarBinding.ivFilter.visibility = View.GONE
        } else {
            // 1: alert message tab type
            if (fragment.messageViewModel.pageNum != 1) {
                fragment.exitEditMode()
            }
            fragment.showAlertFragment()
            fragment.binding!!.toolbarBinding.ivFilter.visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
