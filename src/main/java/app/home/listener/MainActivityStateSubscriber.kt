/*
 * Passes a new ActivityStateUpdater for the held activity to the VersionedObserver's changed, so
 * incoming Int counts reach the message badge.
 */
package app.home.listener

import app.livebus.VersionedObserver
import com.module.home.MainActivity

/**
 * MainActivity 状态订阅器 — 在 observe 中注册 [ActivityStateUpdater]。
 */
class MainActivityStateSubscriber(private val activity: MainActivity) : (VersionedObserver<Int>) -> Unit {
    override fun invoke(data: VersionedObserver<Int>) {
        data.changed(ActivityStateUpdater(activity))
    }
}
