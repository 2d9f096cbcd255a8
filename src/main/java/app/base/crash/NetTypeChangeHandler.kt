/*
 * Records network-type changes on the application and logs each value that differs from the stored
 * one.
 */
package app.base.crash

import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log

class NetTypeChangeHandler(private val application: BaseApplication) : Function1<String, Unit> {

    override fun invoke(deviceInfo: String) {
        if (application.deviceInfo != deviceInfo) {
            Log.i(
                BaseApplication.TAG,
                "new NetType: $deviceInfo, old NetType: ${application.deviceInfo}"
            )
            // An empty stored value means no earlier type, so the first report is only stored and
            // onNetworkChanged is not called.
            if (application.deviceInfo.isNotEmpty()) {
                application.onNetworkChanged()
            }
            application.deviceInfo = deviceInfo
        }
    }
}
