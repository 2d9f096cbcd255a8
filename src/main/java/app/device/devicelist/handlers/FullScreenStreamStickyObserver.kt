/*
 * Connects a sticky string subscription to a new FullScreenStreamUpdater, which looks up the
 * received value among the titles of the activity's pending entities.
 */
package app.device.devicelist.handlers

import app.livebus.VersionedObserver
import com.module.device.devicelist.FullScreenLiveActivity

// 转发的 lambda：把 sticky 字符串事件转给 FullScreenStreamUpdater
class FullScreenStreamStickyObserver(private val activity: FullScreenLiveActivity) : (VersionedObserver<String>) -> Unit {
    override fun invoke(observeSticky: VersionedObserver<String>) {
        observeSticky.changed(FullScreenStreamUpdater(activity))
    }
}
