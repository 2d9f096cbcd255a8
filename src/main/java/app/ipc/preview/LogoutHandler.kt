/*
 * On logout, logs the given reason as an error under the helper's tag, then calls the helper's
 * removeAll.
 */
package app.ipc.preview

import com.client.ipc.IpcApplicationHelper
import com.tencent.mars.xlog.Log

/**
 * Lambda for logout handling.
 */
class LogoutHandler(
    private val helper: IpcApplicationHelper,
) : (String) -> Unit {
    override fun invoke(reason: String) {
        Log.e(helper.TAG, "logout, reason: $reason")
        helper.removeAll()
    }
}
