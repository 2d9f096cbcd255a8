/*
 * Takes a received DeviceDebugRangeData, keeps only its SSH port upper bound and stores it on the
 * fragment as maxPort.
 */
package app.fenvatec.debugmode.listener

import com.module.core.bean.param.DeviceDebugRangeData
import com.module.fenvatec.debugmode.DeviceDebugFragment

class DebugRangeCallback(private val fragment: DeviceDebugFragment) : Function1<DeviceDebugRangeData, Unit> {
    override fun invoke(it: DeviceDebugRangeData) {
        // SshPortWatcher rejects any port above this maximum.
        fragment.maxPort = it.sshPort.max
    }
}
