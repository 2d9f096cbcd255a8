/*
 * Registers an AbilityUpdateHandler bound to the activity as the change callback of the given
 * versioned observer.
 */
package app.ipc.preview

import app.livebus.VersionedObserver
import com.module.core.bean.UserInfoResponseBody
import com.client.ipc.IpcPreviewActivity

class AbilityUpdateRegistrar(private val activity: IpcPreviewActivity) : (VersionedObserver<Array<UserInfoResponseBody.Dev>>) -> Unit {
    override fun invoke(observer: VersionedObserver<Array<UserInfoResponseBody.Dev>>) {
        observer.changed(AbilityUpdateHandler(activity))
    }
}
