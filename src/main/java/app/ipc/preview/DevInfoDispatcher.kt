/*
 * Forwards each device array it receives, unchanged and unfiltered, to the helper's channel-info
 * dispatch, and keeps no state of its own.
 */
package app.ipc.preview

import com.client.ipc.IpcApplicationHelper
import com.module.core.bean.UserInfoResponseBody

/**
 * Lambda for dispatching device channel info.
 */
class DevInfoDispatcher(
    private val helper: IpcApplicationHelper,
) : (Array<UserInfoResponseBody.Dev>) -> Unit {
    override fun invoke(devs: Array<UserInfoResponseBody.Dev>) {
        helper.dispatchDevChInfo(devs)
    }
}
