/*
 * Only pendingEntities are scanned, not playEntities. Several entities with the same title are all
 * reassigned, and an empty list does nothing.
 */
package app.device.devicelist.handlers

import com.module.device.devicelist.FullScreenLiveActivity

// 转发的 lambda：title 与收到的值相同时重新设置 title
class FullScreenStreamUpdater(private val activity: FullScreenLiveActivity) : (String) -> Unit {
    override fun invoke(cloudId: String) {
        for (i in 0 until activity.viewModel.pendingEntities.size) {
            if (activity.viewModel.pendingEntities[i].title.value == cloudId) {
                activity.viewModel.pendingEntities[i].title.value = cloudId
            }
        }
    }
}
