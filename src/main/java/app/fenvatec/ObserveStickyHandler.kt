/*
 * Registers a ChannelStreamUpdater for the given activity as the change handler of a versioned
 * observer of device arrays.
 */
package app.fenvatec

import app.livebus.VersionedObserver
import com.module.core.bean.UserInfoResponseBody
import com.module.fenvatec.FenvaTecActivity

class ObserveStickyHandler(private val activity: FenvaTecActivity) : (VersionedObserver<Array<UserInfoResponseBody.Dev>>) -> Unit {
    override fun invoke(callback: VersionedObserver<Array<UserInfoResponseBody.Dev>>) {
        callback.changed(ChannelStreamUpdater(activity))
    }
}
