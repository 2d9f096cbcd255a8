/*
 * Switches the activity to the given page, then moves the ViewPager there without smooth
 * scrolling.
 */
package app.ipc.preview

import com.client.ipc.IpcPreviewActivity

class PageSwitchAction(private val activity: IpcPreviewActivity) : (Int) -> Unit {
    override fun invoke(page: Int) {
        activity.switchToPage(page)
        activity.binding.viewPager.setCurrentItem(page, false)
    }
}
