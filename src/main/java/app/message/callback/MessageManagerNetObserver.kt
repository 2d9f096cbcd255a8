/*
 * Installs a NetStateChangeHandler for the given fragment as the change callback of a versioned
 * network-state observer.
 */
package app.message.callback

import app.livebus.VersionedObserver
import com.client.message.ui.MessageManagerFragment

// 为网络状态事件的观察者设置变化回调.
internal class MessageManagerNetObserver(private val fragment: MessageManagerFragment) :
    (VersionedObserver<Int>) -> Unit {
    override fun invoke(observer: VersionedObserver<Int>) {
        observer.changed(NetStateChangeHandler(fragment))
    }
}
